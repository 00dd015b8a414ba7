package unnamed;

/**
 * A host of values as HolderValueProvider reads it: each entry gets its value afresh from its
 * source, a javax.inject Provider (ProviderSource).
 */
public class ValueHost {
    public static final class Entry {
        public final ProviderSource source;

        public Entry(ProviderSource source) {
            this.source = source;
        }
    }
}
