/*
 * Composable content that shows the button launcher, either inside a row held to a minimum size
 * or, when no size is given, directly with the caller's modifier. f reads the four constructor
 * values each time the composer runs it with a change mask. It either skips its group or opens one
 * of two replace groups chosen by size, and both groups remember a ClickHandler built from action.
 * render only skips its group.
 */
package unnamed;

/** Content that lays out a sized row when a size is given, otherwise renders the launcher directly. */
public final class ButtonContent implements Lambda2 {
    /**
     * Packed width and height, split by DpSizes.width and DpSizes.height; the sentinel compared in
     * f selects the unsized branch.
     */
    public final long size;
    public final boolean selected;
    public final Modifier modifier;
    public final ClickAction action;

    public ButtonContent(long size, boolean selected, Modifier modifier, ClickAction action) {
        this.size = size;
        this.selected = selected;
        this.modifier = modifier;
        this.action = action;
    }

    /**
     * The connect button's face for the state, animated from the previous state's look, pressed or
     * not. This build's composer composes nothing, so it is never drawn; its body is not part of
     * this source.
     */
    public static void render(VpnButtonState state, VpnButtonState previousState, boolean pressed, UiModifier modifier, Composer composer, int changed) {
        composer.skipToGroupEnd();
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2; if
        // shouldExecute then declines, the else branch skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            boolean selected = this.selected;
            Modifier modifier = this.modifier;
            ClickAction action = this.action;
            Object empty = ComposerConstants.EMPTY;
            // Both packed halves NaN means no size was given.
            if (size != 9205357640488583168L) {
                // Each branch opens a replace group with its own key, so when size switches
                // between given and absent the old branch's slots are replaced rather than reused.
                composer.startReplaceGroup(3458246);
                Spacing arrangement = selected ? ButtonSpecs.selectedArrangement : ButtonSpecs.defaultArrangement;
                Modifier sized = BoxDefaults.withMinSize(modifier, DpSizes.width(size), DpSizes.height(size), 0.0F, 0.0F, 12);
                RowPolicy policy = RowLayouts.rowPolicy(arrangement, ConstantsSource.alignment, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                Modifier materialized = ButtonSpecs.materialize(composer, sized);
                NodeSetters.shared.getClass();
                // On first composition a new layout node is created; on later passes the existing
                // node is reused and the setters below update it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(ButtonTags.measurePolicySetter, composer, policy);
                ComposerHelpers.set(ButtonTags.localsSetter, composer, locals);
                Integer boxedHash = keyHash;
                ComposerHelpers.set(ButtonTags.keyHashSetter, composer, boxedHash);
                ComposerHelpers.commit(composer);
                ComposerHelpers.set(ButtonTags.modifierSetter, composer, materialized);
                // The handler is rebuilt only when action differs from the last composition or the
                // slot is still empty on the first run, so recompositions keep the same handler
                // instance; the byte tag is 0 here and 1 in the unsized branch.
                boolean changedAction = composer.changed(action);
                Object handler = composer.rememberedValue();
                if (changedAction || handler == empty) {
                    handler = new ClickHandler(action, (byte) 0);
                    composer.updateRememberedValue(handler);
                }
                // The launcher gets ButtonImpl.EMPTY because the size and the caller's modifier
                // already sit on the enclosing row.
                ButtonLauncher.render(ButtonImpl.EMPTY, (Supplier2) handler, selected, composer, 6);
                // end(true) closes the node opened by startReusableNode, then end(false) closes
                // the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(4389176);
                boolean changedAction = composer.changed(action);
                Object handler = composer.rememberedValue();
                if (changedAction || handler == empty) {
                    handler = new ClickHandler(action, (byte) 1);
                    composer.updateRememberedValue(handler);
                }
                ButtonLauncher.render(modifier, (Supplier2) handler, selected, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
