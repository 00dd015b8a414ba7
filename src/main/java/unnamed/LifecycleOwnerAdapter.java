package unnamed;

/**
 * Exposes a supplied Lifecycle as a LifecycleOwner, always returning that same instance.
 */
public final class LifecycleOwnerAdapter implements LifecycleOwner
{
    public final Lifecycle lifecycle;
    
    public LifecycleOwnerAdapter(final Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
    
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
