package unnamed;

/**
 * Stands in for Hilt's SavedStateHandleHolder: keeps the creation extras of the activity-retained
 * view model, from which the retained scope's saved state is made when first needed; it is
 * cleared with the retained view model.
 */
public final class ExtrasWrapper {
    private Extras extras;
    private Object savedState;

    public ExtrasWrapper(Extras extras) {
        this.extras = extras;
    }

    /** The saved state of the retained scope, made from the extras on the first call. */
    public Object getSavedState() {
        if (savedState == null) {
            if (extras == null) {
                throw new IllegalStateException("The saved state is not available: the holder was cleared.");
            }
            savedState = ButtonSpecs.prepare(extras);
            extras = null;
        }
        return savedState;
    }

    public void clear() {
        extras = null;
    }
}
