package unnamed;

/**
 * The assisted factory of a screen's view model: it builds the model from the view-model component
 * (SwitchFunction picks the model by kind).
 */
public final class DetailsFactory {
    /**
     * Kept so each model is built from it. The factory holds no model itself.
     */
    public final ViewModelComponent component;

    public DetailsFactory(ViewModelComponent component) {
        this.component = component;
    }
}
