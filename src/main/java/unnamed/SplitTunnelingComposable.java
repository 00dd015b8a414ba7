/*
 * Composable content lambda with two variants chosen by kind. The first constructor sets kind 0,
 * which draws a box whose content color animates between disabled, selected and default colors.
 * That box gains a semantics modifier when the optional lambda is present. The second constructor
 * sets kind 1, which shows a search field tied to a remembered focus handle when both flags are
 * set, and a title otherwise. The shared fields hold different types per variant, and invoke casts
 * them according to kind.
 */
package unnamed;

import com.milator.android.R;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;

public final class SplitTunnelingComposable implements Function2 {
    public final byte kind;
    public final Object styles;
    public final boolean active;
    public final boolean enabled;
    public final Object extra;
    public final Object option;
    public final ContentSource content;

    public SplitTunnelingComposable(StateColors colors, boolean hasChildren, boolean listScrolled, ActionRef name, ComposableLambda modifier, ComposableLambda placeholderContent) {
        this.kind = 0;
        this.styles = colors;
        this.active = hasChildren;
        this.enabled = listScrolled;
        this.extra = name;
        this.option = modifier;
        this.content = placeholderContent;
    }

    public SplitTunnelingComposable(boolean isSearchActive, boolean hasClearAction, TextStyles textStyles, String placeholderText, InputOptions leadingIcon, Function3 onClearSearchClick) {
        this.kind = 1;
        this.active = isSearchActive;
        this.enabled = hasClearAction;
        this.styles = textStyles;
        this.extra = placeholderText;
        this.option = leadingIcon;
        this.content = onClearSearchClick;
    }

    /**
     * Both variants return the unit value; when the composer decides not to execute, they only
     * skip to the group end.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = ButtonImpl.DEFAULT;
        byte kind = this.kind;
        SlotMarker empty = ComposerConstants.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        ContentSource contentSource = this.content;
        Object option = this.option;
        Object extra = this.extra;
        Object styles = this.styles;
        boolean enabled = this.enabled;
        boolean active = this.active;
        switch (kind) {
            case 0:
                StateColors colors = (StateColors) styles;
                ActionRef name = (ActionRef) extra;
                ComposableLambda flag = (ComposableLambda) option;
                ComposableLambda placeholderComposable = (ComposableLambda) contentSource;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                // Passes bit 0 of changedArg and whether its low two bits differ from 2:
                // changedArg 2 gives (0, false), and 3 gives (1, true).
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // enabled false wins over active, so enabled false with active true still
                    // picks disabledColor. With enabled true, active picks selectedColor and
                    // otherwise defaultColor.
                    ValueState colorState = ColorAnimation.animateAsState(!enabled ? colors.disabledColor : active ? colors.selectedColor : colors.defaultColor, name, null, composer, 0, 12);
                    if (flag != null) {
                        // Each branch opens and closes its own replace group with a distinct key.
                        // The group structure therefore differs by whether the lambda is present,
                        // but stays balanced in both cases.
                        composer.startReplaceGroup(-634794445);
                        Object remembered = composer.rememberedValue();
                        // EMPTY means nothing was remembered yet, so the lambda is created once
                        // and reused on later recompositions.
                        if (remembered == empty) {
                            remembered = new IndexedLambda((byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        Function3 semanticsBlock = (Function3) remembered;
                        AtomicInteger lastId = SemanticsIds.lastId;
                        SemanticsModifier semanticsModifier = new SemanticsModifier(semanticsBlock);
                        composer.end(false);
                        modifier = semanticsModifier;
                    } else {
                        // Without the lambda, the modifier stays ButtonImpl.DEFAULT and the group
                        // is empty.
                        composer.startReplaceGroup(-634793532);
                        composer.end(false);
                    }
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier modifierChain = CoroutineBuilders.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are applied before finishUpdate, and the
                    // modifier after it.
                    ComposerHelpers.update(ButtonTags.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerHelpers.update(ButtonTags.SET_LOCALS, composer, localMap);
                    Integer num = keyHash;
                    ComposerHelpers.update(ButtonTags.SET_KEY_HASH, composer, num);
                    ComposerHelpers.finishUpdate(composer);
                    ComposerHelpers.update(ButtonTags.SET_MODIFIER, composer, modifierChain);
                    ValueNodeFactory valueNodeFactory = ThemeLocals.CONTENT_COLOR;
                    ColorValue colorValue = (ColorValue) colorState.getValue();
                    long packed = colorValue.packedValue;
                    // The animated color is provided as the content color around the placeholder
                    // content.
                    DataSizeUtils.provide(valueNodeFactory.provides(colorValue), placeholderComposable, composer, 8);
                    // end(true) closes the reusable node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                TextStyles textStyles = (TextStyles) styles;
                String placeholderText = (String) extra;
                InputOptions leadingIcon = (InputOptions) option;
                Function3 onClearSearchClick = (Function3) contentSource;
                Composer composer2 = (Composer) composerArg;
                int i4 = (Integer) changedArg;
                if (composer2.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
                    // The search field needs both flags: active true with enabled false shows the
                    // title instead.
                    if (active && enabled) {
                        composer2.startReplaceGroup(726011400);
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            // The focus handle is remembered once and shared by the focus modifier
                            // and the effect below, so both act on the same handle.
                            remembered2 = new FocusHandle();
                            composer2.updateRememberedValue(remembered2);
                        }
                        FocusHandle keyboardController = (FocusHandle) remembered2;
                        Modifier modifier3 = PathDrawer.withFocus(BoxDefaults.fillMaxWidth(modifier, 1.0f), keyboardController);
                        PaymentCardKt.searchField(placeholderText, StringResources.stringResource(R.string.split_tunneling_search_hint, composer2), textStyles.inputStyle, textStyles.hintStyle, modifier3, leadingIcon, 0L, 0.0f, FieldDefaults.DEFAULT, onClearSearchClick, composer2, 805306368);
                        // The effect lambda is also created only on first composition, and it
                        // captures the remembered focus handle.
                        Object remembered3 = composer2.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new EffectLambda(keyboardController, null, (byte) 2);
                            composer2.updateRememberedValue(remembered3);
                        }
                        // The effect is keyed on the constant unit value.
                        PrefsHelper.launchedEffect((Function2) remembered3, composer2, unitValue);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(727012917);
                        TitleText.show(R.string.split_tunneling, 0, 0L, composer2);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
