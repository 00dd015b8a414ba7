/*
 * Stands in for AndroidX ProcessLifecycleOwner's initializationListener (the
 * ReportFragment.ActivityInitializationListener that ReportFragment calls as activities start and
 * resume) under this version's name. Nothing drives it here: no ReportFragment is injected.
 */
package unnamed;

public final class ActivityInitListener {
    public final AppVisibilityOwner owner;

    public ActivityInitListener(AppVisibilityOwner owner) {
        this.owner = owner;
    }
}
