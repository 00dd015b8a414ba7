/*
 * Compose content lambda that receives a constraints scope, the composer and a changed-flags int.
 * It emits a full-width, vertically scrolling and horizontally padded column with centered
 * children. The children are an optional icon with a spacer, a title, a description, spacers
 * between them, and a primary button that calls onClick. All text comes from string resources, and
 * the spacing and text styles come from the Dimensions and AppTypography given at construction.
 */
package unnamed;

public final class PlanRowComposable implements CallContext {

    /**
     * Supplies the horizontal content padding and the spacing after the icon, the title and the
     * description.
     */
    public final Dimensions dimensions;

    /**
     * A null value means no icon and no icon spacer is emitted.
     */
    public final Integer iconRes;

    public final int titleRes;

    /**
     * Supplies titleStyle for the title and bodyStyle for the description.
     */
    public final AppTypography typography;

    public final int descriptionRes;

    public final int buttonTextRes;

    /**
     * Called when the primary button is clicked.
     */
    public final Supplier2 onClick;

    public PlanRowComposable(Dimensions dimensions, Integer iconRes, int titleRes, AppTypography typography, int descriptionRes, int buttonTextRes, Supplier2 onClick) {
        this.dimensions = dimensions;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.typography = typography;
        this.descriptionRes = descriptionRes;
        this.buttonTextRes = buttonTextRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When neither bit of mask 6 is set, the caller did not report whether scope changed, so
        // the composer is asked: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18. For example, flags 2 give 2 & 19 = 2,
        // which runs, and flags 20 give 20 & 19 = 16, which runs; only a value such as 18 lets the
        // composer skip.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Modifiers are chained innermost first: full width, then vertical scroll with
            // remembered state, then a height bound taken from scope.maxHeight().
            UiModifier scrolling = BoxDefaults.heightIn(FlowHelpers.verticalScroll(BoxDefaults.fillWidth(emptyModifier, 1.0f), FlowHelpers.rememberScrollState(composer)), scope.maxHeight(), 0.0f, 2);
            Dimensions dimensions = this.dimensions;
            UiModifier padded = PaddingModifiers.horizontalPadding(scrolling, dimensions.contentPadding);
            HorizontalAlignment alignment = ConstantsSource.CENTER_HORIZONTAL;
            // The column measure policy stacks children from the top and centers them
            // horizontally.
            LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ButtonSpecs.materializeModifier(composer, padded);
            NodeFactory.Companion.getClass();
            composer.startNode();
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are written onto the node between
            // startNode and the matching endGroup(true).
            ComposerHelpers.set(NodeSetters.setMeasurePolicy, composer, policy);
            ComposerHelpers.set(NodeSetters.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposerHelpers.set(NodeSetters.setKeyHash, composer, keyHash);
            ComposerHelpers.updateKeyHash(composer);
            ComposerHelpers.set(NodeSetters.setModifier, composer, modifier);
            Integer icon = this.iconRes;
            // The two branches use different group keys so recomposition can tell the icon and
            // no-icon layouts apart; the no-icon branch emits an empty group.
            if (icon == null) {
                composer.startReplaceGroup(-314759227);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-314759226);
                CoreHelpers.image(PainterResources.painterResource(icon.intValue(), composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                ResultUtil.spacer(composer, BoxDefaults.height(emptyModifier, dimensions.iconSpacing));
                composer.endGroup(false);
            }
            String title = StringResources.stringResource(this.titleRes, composer);
            AppTypography typography = this.typography;
            TextAppearance titleStyle = typography.titleStyle;
            // Title and description share the same call shape and differ only in text and style.
            TextComponents.text(title, null, 0L, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            ResultUtil.spacer(composer, BoxDefaults.height(emptyModifier, dimensions.titleSpacing));
            String description = StringResources.stringResource(this.descriptionRes, composer);
            TextAppearance bodyStyle = typography.bodyStyle;
            TextComponents.text(description, null, 0L, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
            ResultUtil.spacer(composer, BoxDefaults.height(emptyModifier, dimensions.descriptionSpacing));
            Buttons.primaryButton(StringResources.stringResource(this.buttonTextRes, composer), null, false, 0L, 0L, 0L, 0L, null, null, null, 0.0f, 0, this.onClick, composer, 0, 0, 4094);
            // endGroup(true) closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            // When the inputs are unchanged, the whole content group is skipped.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
