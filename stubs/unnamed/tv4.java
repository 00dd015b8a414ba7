package unnamed;

/** Stands in for Compose's ProvidedValue under this version's name tv4 (a LocalBinding): a local and the value it is given. */
public final class tv4 extends LocalBinding {
    public tv4(ProvidableContextLocal local, Object value) {
        super(local, value);
    }
}
