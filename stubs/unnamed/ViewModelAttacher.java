package unnamed;

/**
 * Stands in for AndroidX's LegacySavedStateHandleController: a model found again in its store is
 * re-attached to the owner's saved state. Models here keep no saved-state handle, so there is
 * nothing to attach unless the model holds one as a closeable.
 */
public final class ViewModelAttacher {
    private ViewModelAttacher() {
    }

    public static void attachIfNeeded(CloseableHolder model, Object lifecycle, Object registry) {
        if (lifecycle == null || registry == null) {
            throw new NullPointerException();
        }
    }
}
