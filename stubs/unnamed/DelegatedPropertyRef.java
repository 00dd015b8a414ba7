package unnamed;

/**
 * Stands in for Kotlin's PropertyReference1Impl under this version's name: the reference to a
 * delegated property (its owner, name and getter signature) that its delegate is read with.
 */
public final class DelegatedPropertyRef implements ConfigEntryArray {
    /**
     * All four arguments are dropped here; Kotlin's PropertyReference1Impl keeps the owner, name
     * and signature for reflection.
     */
    public DelegatedPropertyRef(Class owner, String name, String signature, int flags) {
    }
}
