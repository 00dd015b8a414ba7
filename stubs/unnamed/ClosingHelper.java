package unnamed;

/**
 * Stands in for Hilt's RetainedLifecycleImpl (the view model's and the retained scope's
 * lifecycle), cleared as its owner is cleared. Nothing in this app adds an OnClearedListener to
 * it, so clearing it has no one to tell.
 */
public final class ClosingHelper {
    public void clear() {
    }
}
