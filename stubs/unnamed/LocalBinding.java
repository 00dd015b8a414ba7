package unnamed;

/** Stands in for Compose's ProvidedValue under this version's name: a local and the value it gets. */
public class LocalBinding {
    public final ContextLocal local;
    public final Object value;

    public LocalBinding(ContextLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
