package unnamed;

/**
 * The assisted factory of a screen's view model: it builds the model from the view-model component
 * (SwitchFunction picks the model by kind).
 */
public final class ServerPickerFactory {
    public final ViewModelComponent component;

    public ServerPickerFactory(ViewModelComponent component) {
        this.component = component;
    }
}
