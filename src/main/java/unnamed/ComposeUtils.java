/*
 * Groups composable screen pieces with formatting, geometry, view-model and Bundle helpers, plus
 * two abstract bar-appearance setters that the insets controllers chosen by EdgeToEdgeStyler
 * implement. Each composable follows one protocol: open a restart group, build dirty bits from the
 * caller's changed bits (two bits per parameter, in three-bit slots starting at bit 1) and the
 * defaults mask, run or skip the body, then close the group and give any returned scope a nested
 * restart block. IntegerField wraps ResourceTitle and WindowAppearance in lambdas and passes them
 * to StyledCard; ResourceTitle draws TextLabel and WindowAppearance draws Banner.
 */
package unnamed;

import android.os.Bundle;

import com.milator.android.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public abstract class ComposeUtils {
    public static Thread uiThread;

    public abstract void setLightNavigationBar(boolean z);

    public abstract void setLightStatusBar(boolean z);

    /**
     * Lays out a top bar filling the width at the theme's top-bar height. Slots: modifier 0x6,
     * title 0x30, navigationIcon 0x180, actions 0xc00; in each, the higher bit (4, 32, 256, 2048)
     * means the composer reported a change and the lower bit (2, 16, 128, 1024) that it did not.
     * Defaults bits 1, 4 and 8 give modifier, navigationIcon and actions their empty values; title
     * has no default.
     */
    public static final void StyledCard(Modifier modifier, ComposableLambda title, ComposableLambda navigationIcon,
            ComposableLambda actions, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-97540940);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted argument gets both bits of its slot, so composer.changed is not consulted
        // for it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        int navigationIconDefault = defaults & 4;
        ComposableLambda currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x180;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 0x180) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= composer.changedInstance(navigationIcon) ? 256 : 128;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int actionsDefault = defaults & 8;
        ComposableLambda currentActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            currentActions = actions;
        } else if ((changed & 0xc00) == 0) {
            currentActions = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            currentActions = actions;
        }
        // 0x493 keeps bit 0 and the low bit of each slot; it equals 1170 (2+16+128+1024) only when
        // all four slots carry their low bit and bit 0 is clear, the one case passed as false.
        // Example: a changed title turns 16 into 32, the masked value becomes 1154 and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are substituted only when the body runs; on a skip the arguments as passed
            // go to the restart block.
            if (modifierDefault != 0) {
                currentModifier = ButtonImpl.EMPTY;
            }
            currentNavigationIcon = navigationIconDefault != 0 ? ButtonLauncher.emptyNavigationIcon : currentNavigationIcon;
            if (actionsDefault != 0) {
                currentActions = ButtonLauncher.emptyActions;
            }
            Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier, 1.0F),
                    ((Dimensions) composer.consume(ThemeLocals.LocalDimens)).topBarHeight);
            TopBarInsets insets = TopBarDefaults.insets;
            int colorKey = ColorKeys.DEFAULT_KEY;
            ChannelSpec defaultSpace = ChannelConstants.DEFAULT;
            long containerColor = ColorFactory.createColor(0.0F, 0.0F, 0.0F, 0.0F, defaultSpace);
            long scrolledContainerColor = ColorFactory.createColor(0.0F, 0.0F, 0.0F, 0.0F, defaultSpace);
            ColorPalette palette = ((ThemeHolder) composer.consume(PaletteLocals.LocalPalette)).palette;
            TopBarColors defaultColors = palette.cachedTopBarColors;
            // The palette's default bar colors are built once from six palette tokens and cached
            // on the palette, so later bars with the same palette reuse them.
            if (defaultColors == null) {
                defaultColors = palette.cachedTopBarColors = new TopBarColors(PaletteTokens.colorFor(palette, 34),
                        PaletteTokens.colorFor(palette, 36), PaletteTokens.colorFor(palette, 17),
                        PaletteTokens.colorFor(palette, 17), PaletteTokens.colorFor(palette, 18),
                        PaletteTokens.colorFor(palette, 18));
            }
            // 16L marks an unspecified color, which falls back to the palette default
            long resolvedContainer = containerColor == 16L ? defaultColors.containerColor : containerColor;
            long resolvedScrolled = scrolledContainerColor == 16L ? defaultColors.scrolledContainerColor
                    : scrolledContainerColor;
            TopBarColors colors = new TopBarColors(-4294967296L, resolvedContainer, -281036890046464L,
                    -281036890046464L, -281036890046464L, resolvedScrolled);
            // Flags are rebuilt for topBar's parameter order: title's slot (0x70) shifts right by
            // 3 into slot 0 (0xe), while navigationIcon's 0x380 and actions' 0x1c00 already match
            // topBar's third and fourth slots. Example: dirty 0x492 gives 0x2 | 0x080 | 0x400 =
            // 0x482.
            TopBars.topBar(title, barModifier, currentNavigationIcon, currentActions, 0.0F, new EmptyInsets(), colors,
                    null, composer, dirty >> 3 & 0xe | dirty & 0x380 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the caller's changed and defaults, not dirty, so the rerun
        // computes its own dirty bits.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new StyledCardRestart(currentModifier, title, currentNavigationIcon,
                    currentActions, changed, defaults);
        }
    }

    /**
     * Shows an icon button that calls contentProvider and draws ButtonLauncher.iconContent. Only
     * contentProvider is tracked: with it unchanged and bit 0 clear, (dirty & 3) is 2 and the body
     * is skipped.
     */
    public static final void Banner(Callback0 contentProvider, Composer composer, int changed) {
        composer.startRestartGroup(-1484352432);
        int dirty = (composer.changedInstance(contentProvider) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            IconButtons.iconButton(contentProvider, null, false, null, null, ButtonLauncher.iconContent, composer,
                    dirty & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new WindowAppearance(contentProvider, changed, (byte) 5);
        }
    }

    /**
     * Builds a StyledCard bar whose title is the string at placeholderResId (none when it is null
     * or defaulted through defaults bit 2) and whose navigation icon is a Banner button calling
     * onValueChange.
     */
    public static final void IntegerField(Modifier modifier, Integer placeholderResId, Callback0 onValueChange,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-708395388);
        int dirty = changed | 6;
        int placeholderDefault = defaults & 2;
        if (placeholderDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(placeholderResId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        Modifier currentModifier;
        // 0x93 keeps bit 0 and the low bits of the first three slots; 146 (2+16+128) means
        // placeholder and callback were both reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (placeholderDefault != 0) {
                placeholderResId = null;
            }
            ComposableLambda title = MutableStateFactory.composableLambda(-1434643273,
                    new ResourceTitle(placeholderResId, (byte) 29), composer);
            ComposableLambda navigationIcon = MutableStateFactory.composableLambda(-1727029098,
                    new WindowAppearance(onValueChange, (byte) 7), composer);
            ButtonImpl empty = ButtonImpl.EMPTY;
            // 0x1b0 marks the title and navigation-icon slots with both bits, dirty & 0xe forwards
            // the modifier slot, and defaults 8 makes StyledCard use ButtonLauncher.emptyActions.
            StyledCard(empty, title, navigationIcon, null, composer, dirty & 0xe | 0x1b0, 8);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new IntegerFieldRestart(currentModifier, placeholderResId, onValueChange,
                    changed, defaults);
        }
    }

    /**
     * Draws the string resource titleResId in the typography's labelStyle. On a normal call (bit 0
     * of changed clear, or defaults invalid) the passed color is replaced by a fixed value; only a
     * restart with valid defaults keeps the color given, which is how TextLabelRestart carries the
     * resolved color forward.
     */
    public static final void TextLabel(int titleResId, int changed, long color, Composer composer) {
        composer.startRestartGroup(-808200106);
        // 0x10 gives the color slot its low bit, so only titleResId is ever compared.
        int dirty = changed | (composer.changedInt(titleResId) ? 4 : 2) | 0x10;
        // With 0x13 masked, 18 (16+2) means titleResId is unchanged and bit 0 is clear, the only
        // case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                int colorKey = ColorKeys.DEFAULT_KEY;
                color = -281036890046464L;
            }
            composer.endDefaults();
            Texts.text(StringResources.stringResource(titleResId, composer), null, color, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((TextStyles) composer.consume(ThemeLocals.LocalTypography)).labelStyle, composer,
                    0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new TextLabelRestart(titleResId, color, changed, (byte) 0);
        }
    }

    /**
     * Picks one unit per factor-of-1000 step, divides by that unit's factor, formats the quotient
     * with formatNumber and joins it with the label suffix returns for the unit. Example:
     * 2,500,000 gives ln 14.73, divided by 6.908 is 2.13, so index 2, or the last index when the
     * list is shorter; values below 1 give a negative index clamped to 0.
     */
    public static final String formatScaled(double value, UnitList units, Locale locale, Callback1 suffix) {
        // The first test fails for infinities and NaN, the second for zero, negatives and NaN; all
        // of these print "0" with the first unit.
        if (Math.abs(value) <= Double.MAX_VALUE && !(value <= 0.0)) {
            // 6.907755278982137 is ln(1000): one unit step per factor of 1000
            ScaleUnit unit = (ScaleUnit) units.get(
                    kotlin.ranges.RangesKt.coerceIn((int) (Math.log(value) / 6.907755278982137), 0, units.count() - 1));
            String number = formatNumber(value / unit.factor(), locale);
            return StringFormatter.join(suffix.invoke(unit), number);
        }
        return StringFormatter.join(suffix.invoke(units.get(0)), "0");
    }

    /**
     * Keeps two decimals below 10, one below 100 and none from 100 up, rounding with Math.rint
     * (ties to even) before NumberFormat drops trailing zeros and groups digits for the locale.
     * Examples: 3.14159 gives 3.14, 42.06 gives 42.1, 1234.5 rounds to 1234 and prints "1,234" in
     * an English locale.
     */
    public static final String formatNumber(double value, Locale locale) {
        double magnitude = Math.abs(value);
        int digits;
        if (magnitude < 10.0) {
            digits = 2;
        } else if (magnitude < 100.0) {
            digits = 1;
        } else {
            digits = 0;
        }
        double scale = Math.pow(10.0, digits);
        double rounded = Math.rint(value * scale) / scale;
        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
        numberInstance.setMaximumFractionDigits(digits);
        numberInstance.setMinimumFractionDigits(0);
        numberInstance.setGroupingUsed(true);
        String formatted = numberInstance.format(rounded);
        return formatted;
    }

    /**
     * The offset is the sum of the packed values in the secondary and tertiary cells and the size
     * is the primary cell's packed size, the same cells updateState writes.
     */
    public static final RectValue currentBounds(RequestBuilder requestBuilder) {
        return PayloadFactory.fromOffsetAndSize(
                LongValue.add(((LongValue) ((StateCell) requestBuilder.secondary).getValue()).packed,
                        ((LongValue) ((StateCell) requestBuilder.tertiary).getValue()).packed),
                ((SizeValue) ((StateCell) requestBuilder.primary).getValue()).packed);
    }

    public static final boolean hasItems(ArrayList arrayList) {
        return !arrayList.isEmpty();
    }

    /**
     * Returns the largest measurement when pickLargest is true and the smallest otherwise, or
     * fallback when targets is empty or every measurement is NaN. Example: measurements 3, 7, 5
     * give 7 or 3.
     */
    public static final float pickMaxValue(IntrinsicMeasure measure, boolean pickLargest, MeasureTarget[] targets,
            float fallback) {
        float result = Float.NaN;
        for (MeasureTarget target : targets) {
            float measured = measure.measure(target);
            if (Float.isNaN(result) || pickLargest == measured > result) {
                result = measured;
            }
        }
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /**
     * Returns null for a null node, a node with no entry in scope.entries, or a matched node that
     * is not attached. An attached node without layout gives its saved lastBounds; one with layout
     * gives fresh bounds from LayoutCoords.offsetBetween on its coordinates and its coordinator,
     * sized by the coordinator's measured size. Only the first matching entry is checked.
     */
    public static final RectValue findLayoutResult(SharedBoundsScope scope, SharedBoundsNode node) {
        if (node != null) {
            ObjectVector entries = scope.entries;
            Object[] content = entries.content;
            int size = entries.size;
            for (int index = 0; index < size; index++) {
                if (Objects2.areEqual(((SharedBoundsEntry) content[index]).node, node)) {
                    if (node.attached) {
                        if (!node.hasLayout) {
                            return node.lastBounds;
                        }
                        return PayloadFactory.fromOffsetAndSize(
                                LayoutCoords.offsetBetween(node.layoutCoordinates(),
                                        ButtonLauncher.requireCoordinator(node), 6),
                                PrefsHelper.toSizeValue(ButtonLauncher.requireCoordinator(node).measuredSize));
                    }
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * On an empty list ArrayList.remove(-1) throws IndexOutOfBoundsException.
     */
    public static final Object removeLast(ArrayList arrayList) {
        return arrayList.remove(arrayList.size() - 1);
    }

    /**
     * Keeps the four cells read by currentBounds in step: primary holds the viewport size,
     * tertiary the cursor position, quaternary the last positionInRoot minus cursorPosition, and
     * secondary an offset rewritten only when needsScroll is true. Size and cursor are stored when
     * either differs from the stored value or needsScroll is set.
     */
    public static final void updateState(RequestBuilder requestBuilder, long viewport, long positionInRoot,
            long cursorPosition, boolean needsScroll) {
        StateCell inputText = (StateCell) requestBuilder.tertiary;
        StateCell inTransport = (StateCell) requestBuilder.secondary;
        StateCell offsetApproachAnimation = (StateCell) requestBuilder.quaternary;
        StateCell mediaProfile = (StateCell) requestBuilder.primary;
        if (!LongValue.areEqual(((LongValue) inputText.getValue()).packed, cursorPosition)
                || !SizeValue.areEqual(((SizeValue) mediaProfile.getValue()).packed, viewport) || needsScroll) {
            mediaProfile.setValue(new SizeValue(viewport));
            ((StateCell) requestBuilder.tertiary).setValue(new LongValue(cursorPosition));
            if (needsScroll) {
                // The quaternary cell still holds the previous call's value here because it is
                // overwritten only at the end; moving that final write above this block would make
                // the subtraction use the new relative offset.
                long maxScrollOffset = LongValue.subtract(
                        LongValue.subtract(positionInRoot, cursorPosition),
                        LongValue.subtract(((LongValue) offsetApproachAnimation.getValue()).packed,
                                ((LongValue) inTransport.getValue()).packed));
                inTransport.setValue(new LongValue(maxScrollOffset));
            }
        }
        // Written on every call, even when nothing else changed, so the next call's scroll
        // calculation sees this call's relative offset.
        long relativeOffset = LongValue.subtract(positionInRoot, cursorPosition);
        offsetApproachAnimation.setValue(new LongValue(relativeOffset));
    }

    /**
     * Gets the model through a RequestBuilder over the owner's store, using the owner's default
     * factory when factory is null. The key is a fixed prefix plus the class's qualified name;
     * local and anonymous classes have none and go to ErrorUtil.fail.
     */
    public static final CloseableHolder createViewModel(ClassMatcher modelClass, StoreOwner viewModelStoreOwner,
            ModelFactory factory, ModelExtras additionalExtras, Composer composer) {
        if (factory == null) {
            factory = AppUtils.getViewModelProviderFactory(viewModelStoreOwner);
        }
        ModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        RequestBuilder provider = new RequestBuilder(viewModelStore, factory, additionalExtras);
        String name = modelClass.qualifiedName();
        if (name != null) {
            return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        ErrorUtil.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Checks only the first count elements and reports just the first null. The builder is sized
     * for the 9 characters of "at index " plus the index's digits, e.g. 11 for index 12.
     */
    public static void checkNotNullAt(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                int length = String.valueOf(index).length();
                ErrorUtil.failNullElement(StringConcat.prefixedInt(index, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }

    /**
     * A missing key or stored null gives the default obj; a value whose class is cls or a subtype
     * is returned; any other type goes to ErrorUtil.failType with a message naming the key and
     * both canonical class names.
     */
    public static Object getTypedValue(Bundle bundle, String str, Class<?> cls, Object obj) {
        Object stored = bundle.get(str);
        if (stored == null) {
            return obj;
        }
        if (cls.isAssignableFrom(stored.getClass())) {
            return stored;
        }
        String expectedName = cls.getCanonicalName();
        String actualName = stored.getClass().getCanonicalName();
        ErrorUtil.failType(StringConcat.finish(StringConcat.builderOf("Invalid conditional user property field type. '",
                str, "' expected [", expectedName, "] but was ["), actualName, "]"));
        return null;
    }

    /**
     * Always writes under "value": Double and Long keep their types, anything else, Integer
     * included, is stored as its toString() text, and a null obj throws NullPointerException from
     * toString.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", (Double) obj);
            return;
        }
        if (obj instanceof Long) {
            bundle.putLong("value", (Long) obj);
            return;
        }
        bundle.putString("value", obj.toString());
    }

    /** StyledCard's restart block: the bar again with the arguments it was called with. */
    public static final class StyledCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Modifier modifier;
        public final ComposableLambda title;
        public final ComposableLambda navigationIcon;
        public final ComposableLambda actions;
        /**
         * The caller's original changed bits, not the dirty bits, so the rerun recomputes its own.
         */
        public final int changed;
        public final int defaults;

        public StyledCardRestart(Modifier modifier, ComposableLambda title, ComposableLambda navigationIcon, ComposableLambda actions,
                int changed, int defaults) {
            this.modifier = modifier;
            this.title = title;
            this.navigationIcon = navigationIcon;
            this.actions = actions;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            StyledCard(modifier, title, navigationIcon, actions, (Composer) composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Banner's blocks, by kind: 5 its restart (Banner again with the callback it was called with),
     * 6 and 7 a top bar's navigation icon (Banner with the callback).
     */
    public static final class WindowAppearance implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Callback0 callback;
        public final int changed;
        public final byte kind;

        public WindowAppearance(Callback0 callback, int changed, byte kind) {
            this.callback = callback;
            this.changed = changed;
            this.kind = kind;
        }

        public WindowAppearance(Callback0 callback, byte kind) {
            this(callback, 0, kind);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if (kind == 5) {
                Banner(callback, composer, ComposerHelpers.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            }
            // For the lambda kinds the second argument carries changed bits; the body is skipped
            // when bit 0 is clear and the low two bits are 2, otherwise Banner runs with changed 0
            // and compares the callback itself.
            int flags = (Integer) changedArg;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Banner(callback, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A top bar's title from a string resource (kind 29); none when the resource is null. */
    public static final class ResourceTitle implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Integer titleResId;
        public final byte kind;

        public ResourceTitle(Integer titleResId, byte kind) {
            this.titleResId = titleResId;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                if (titleResId != null) {
                    // With changed 0, TextLabel overwrites the 0L color with its fixed default.
                    TextLabel(titleResId, 0, 0L, composer);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** IntegerField's restart block. */
    public static final class IntegerFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Modifier modifier;
        public final Integer placeholderResId;
        public final Callback0 onValueChange;
        public final int changed;
        public final int defaults;

        public IntegerFieldRestart(Modifier modifier, Integer placeholderResId, Callback0 onValueChange, int changed, int defaults) {
            this.modifier = modifier;
            this.placeholderResId = placeholderResId;
            this.onValueChange = onValueChange;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            IntegerField(modifier, placeholderResId, onValueChange, (Composer) composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
            return UnitValue.INSTANCE;
        }
    }

    /** TextLabel's restart block (kind 0). */
    public static final class TextLabelRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final int titleResId;
        public final long color;
        public final int changed;
        public final byte kind;

        public TextLabelRestart(int titleResId, long color, int changed, byte kind) {
            this.titleResId = titleResId;
            this.color = color;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // With bit 0 set, TextLabel keeps the stored color as long as its defaults are still
            // valid.
            TextLabel(titleResId, ComposerHelpers.updateChangedFlags(changed | 1), color, (Composer) composer);
            return UnitValue.INSTANCE;
        }
    }
}
