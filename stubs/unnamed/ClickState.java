package unnamed;

/** Stands in for Compose's State of the latest pointer-interop callback (rememberUpdatedState). */
public class ClickState {
    public Object value;

    public Object get() {
        return value;
    }
}
