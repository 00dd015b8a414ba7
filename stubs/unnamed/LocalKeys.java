package unnamed;

/** Composition-local keys: host is the LocalHost of the screen (none is provided by default). */
public final class LocalKeys {
    public static final Object host = new Object() {
        @Override
        public String toString() {
            return "LocalHost";
        }
    };

    private LocalKeys() {
    }
}
