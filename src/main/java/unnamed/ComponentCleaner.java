/*
 * Restores saved state for the owning activity when the callback's onCleared fires.
 */
package unnamed;

public final class ComponentCleaner extends LifecycleCallback {
    public final HostActivity owner;

    public ComponentCleaner(HostActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCleared() {
        HostActivity activity = this.owner;
        // Attaches the registry before saved-state handles are enabled on the same activity.
        activity.mSavedStateRegistryController.impl.performAttach();
        ButtonSpecs.enableSavedStateHandles(activity);
    }
}
