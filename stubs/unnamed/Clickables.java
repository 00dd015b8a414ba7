package unnamed;

/**
 * Stands in for Compose's Modifier.clickable(interactionSource, indication, enabled, onClickLabel,
 * role, onClick) under this version's name: an element holding the click and whether it is on.
 */
public final class Clickables {
    private Clickables() {
    }

    /** disabled is true when the control does not take clicks. */
    public static UiModifier clickable(UiModifier modifier, boolean disabled, MutableInteractionSource interactions, boolean indication, NodeProperties role,
            StateValue onClick) {
        return modifier.then(new Clickable(!disabled, interactions, role, onClick));
    }

    /** The clickable element. */
    public static final class Clickable implements UiModifier {
        public final boolean enabled;
        public final MutableInteractionSource interactions;
        public final NodeProperties role;
        public final StateValue onClick;

        public Clickable(boolean enabled, MutableInteractionSource interactions, NodeProperties role, StateValue onClick) {
            this.enabled = enabled;
            this.interactions = interactions;
            this.role = role;
            this.onClick = onClick;
        }
    }
}
