package unnamed;

/**
 * Stands in for the holder of the view a Compose text input session opens its input connection on
 * (ToggleAutofillHelper kind 12 makes a BaseInputConnection for it).
 */
public final class InputConnectionHolder {
    public final HostView view;

    public InputConnectionHolder(HostView view) {
        this.view = view;
    }
}
