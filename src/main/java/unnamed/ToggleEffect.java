package unnamed;

/**
 * The result of the effect that switched a ToggleController on: disposing it switches both off.
 */
public final class ToggleEffect {
    public final EffectScope scope;
    public final ToggleController controller;

    public ToggleEffect(EffectScope scope, ToggleController controller) {
        this.scope = scope;
        this.controller = controller;
    }

    /**
     * Switches both parts off whatever their state; repeated calls just set false again.
     */
    public final void dispose() {
        controller.primary.setEnabled(false);
        controller.secondary.setActive(false);
    }
}
