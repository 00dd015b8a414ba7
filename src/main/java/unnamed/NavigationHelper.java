package unnamed;

/**
 * A screen's way to the activity's permission requests and to other destinations; host is the
 * activity (a PermissionHost) or a fragment of it.
 */
public final class NavigationHelper {
    public final Object host;

    public NavigationHelper(Object host) {
        this.host = host;
    }

    /** The activity that asks the user for permissions. */
    public final PermissionHost permissionHost() {
        // A fragment reaches the permission host through its activity, so requireActivity throws
        // once the fragment is detached.
        if (host instanceof BaseFragment) {
            return (PermissionHost) ((BaseFragment) host).requireActivity();
        }
        return (PermissionHost) host;
    }
}
