package unnamed;

/** Stands in for androidx.savedstate's SavedStateRegistry: the public face of a SavedStateRegistryImpl. */
public final class BundleSaver {
    public final SavedStateOwner impl;

    public BundleSaver(SavedStateOwner impl) {
        this.impl = impl;
    }
}
