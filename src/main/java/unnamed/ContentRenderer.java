/*
 * Runs one of several composable bodies chosen by the variant byte, each receiving the composer
 * and a flags integer. Some variants build a layout node around the wrapped lambda, some call the
 * lambda in a given scope, and the rest hand the lambda to another screen-level render with
 * freshly computed flags. Variants that check flags skip their body when shouldExecute says no,
 * while the forwarding variants ignore the incoming flags. All variants return the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 11 have their own case and every other value,
     * including negatives, takes the default.
     */
    public final byte variant;
    public final ComposableLambda delegate;

    public ContentRenderer(ComposableLambda composableLambda, byte b) {
        this.variant = b;
        this.delegate = composableLambda;
    }

    /**
     * The int argument is ignored; this overload stores the same two fields as the other.
     */
    public ContentRenderer(ComposableLambda composableLambda, int i, byte b) {
        this.variant = b;
        this.delegate = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        CompositionLocalMapKt nodeFactory = NodeFactories.nodeConstructor;
        ButtonImpl modifier = ButtonImpl.EMPTY;
        // z never changes, so each "? true : z" test below reduces to (flags & 3) != 2.
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposableLambda delegate = this.delegate;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With flags 2 the low bits equal 2 and bit 0 is clear, so shouldExecute is told
                // nothing forces the body; flags 0 or 3 pass true instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Row measure policy from a start arrangement and top alignment; the node
                    // below uses it.
                    RowPolicy color = ButtonDefaults.rowPolicy(MixpanelLogger.startArrangement, ConstantsSource.topAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composed = ButtonSpecs.materialize(composer, modifier);
                    UiNodeSupport.INSTANCE.getClass();
                    // Node set-up order: open a reusable node, create it when inserting or reuse
                    // the existing one, set measure policy, local values, key hash and modifier,
                    // render the children, then close the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(ButtonTags.setMeasurePolicy, composer, color);
                    ComposerHelpers.set(ButtonTags.setLocalMap, composer, currentCompositionLocalMap);
                    Integer num = hashCode;
                    ComposerHelpers.set(ButtonTags.setKeyHash, composer, num);
                    ComposerHelpers.applyKeyHash(composer);
                    ComposerHelpers.set(ButtonTags.setModifier, composer, composed);
                    // Children render in RowScopeImpl so the lambda receives a row scope.
                    delegate.renderWith(RowScopeImpl.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // Renders the lambda with ContentScope as its receiver and no node of its own.
                    delegate.renderWith(ContentScope.INSTANCE, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Passes 0 as flags, so the lambda gets no change info from this caller.
                    delegate.render(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwarding variants read but ignore the incoming flags and pass a fixed value
                // through updateChangedFlags instead; cases 4 to 6 and 8 to 11 follow the same
                // shape with another value.
                SafeBrowsingGuideKt.render(delegate, composer4, ComposerHelpers.updateChangedFlags(55));
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppFrame.render(delegate, composer5, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonSpecs.render(delegate, composer6, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrefsHelper.render(delegate, composer7, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Box variant: same node set-up as case 0, but with a top-start box policy and
                    // a modifier derived from EMPTY by BoxDefaults.fill.
                    Modifier filled = BoxDefaults.fill(modifier, 0.0f, 2);
                    LayoutPolicy boxPolicy = BoxLayouts.policyFor(ConstantsSource.topStartAlignment, false);
                    int hashCode2 = Long.hashCode(composer8.compoundKeyHash);
                    LocalValues currentCompositionLocalMap2 = composer8.currentCompositionLocalMap();
                    Modifier composed2 = ButtonSpecs.materialize(composer8, filled);
                    UiNodeSupport.INSTANCE.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    ComposerHelpers.set(ButtonTags.setMeasurePolicy, composer8, boxPolicy);
                    ComposerHelpers.set(ButtonTags.setLocalMap, composer8, currentCompositionLocalMap2);
                    Integer num2 = hashCode2;
                    ComposerHelpers.set(ButtonTags.setKeyHash, composer8, num2);
                    ComposerHelpers.applyKeyHash(composer8);
                    ComposerHelpers.set(ButtonTags.setModifier, composer8, composed2);
                    // Children render with no scope receiver and flags 0.
                    delegate.render(composer8, 0);
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ModalLayout.render(delegate, composer9, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonLauncher.render(delegate, composer10, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenLayout.render(delegate, composer11, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                SizeClassPreviews.render(delegate, composer12, ComposerHelpers.updateChangedFlags(7));
                return unitValue;
            default:
                Composer composer13 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    // Default variant: renders the lambda through DataSizeUtils using the palette
                    // that withColor returns for a fixed ColorValue.
                    Palette palette = ThemeColors.palette;
                    int i = TextConstants.HEADLINE;
                    DataSizeUtils.render(palette.withColor(new ColorValue(-281036890046464L, null)), delegate, composer13, 8);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
