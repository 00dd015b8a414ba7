package unnamed;

/** Composition-local keys this version reads by name (Compose's static locals). */
public final class Keys {
    /** The local that carries the dependency handle read with {@link Locals#read}. */
    public static final Object dependency = new Object();

    private Keys() {
    }
}
