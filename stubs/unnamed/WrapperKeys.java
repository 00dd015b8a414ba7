package unnamed;

/** The composition-local key under which a {@link ConfigurableValue} is provided. */
public final class WrapperKeys {
    public static final Object key = new Object();

    private WrapperKeys() {
    }
}
