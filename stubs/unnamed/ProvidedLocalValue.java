package unnamed;

/** Stands in for Compose's ProvidedValue (a LocalBinding): a local and the value it is given. */
public final class ProvidedLocalValue extends LocalBinding {
    public ProvidedLocalValue(ProvidableContextLocal local, Object value) {
        super(local, value);
    }
}
