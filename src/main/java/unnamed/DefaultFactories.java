/*
 * Shared LookupHolders over the primary and secondary provider singletons, built once at class
 * initialization.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final LookupHolder primaryLookup = new LookupHolder(PrimaryLookupProvider.INSTANCE);
    public static final LookupHolder secondaryLookup = new LookupHolder(SecondaryLookupProvider.INSTANCE);
}
