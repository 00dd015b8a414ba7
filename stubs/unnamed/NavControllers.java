package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavHostFragment.findNavController(fragment): the navigation
 * controller of the host (the activity's nav_host_fragment) that shows the screen.
 */
public final class NavControllers {
    private NavControllers() {
    }

    public static AppNavController of(BaseFragment fragment) {
        AppNavHost host = (AppNavHost) fragment.requireActivity().findViewById(com.milator.android.R.id.nav_host_fragment);
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return host.getNavController();
    }
}
