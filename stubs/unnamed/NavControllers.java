package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavHostFragment.findNavController(fragment): the navigation
 * controller of the host (the activity's nav_host_fragment) that shows the screen.
 */
public final class NavControllers {
    private NavControllers() {
    }

    public static AppNavController of(BaseFragment fragment) {
        // The library also searches parent fragments. This looks only at the activity.
        AppNavHost host = (AppNavHost) fragment.requireActivity().findViewById(com.milator.android.R.id.nav_host_fragment);
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return host.getNavController();
    }

    /**
     * Stand-in for NavController.popBackStack(destinationId, false): takes the destinations above
     * the given one off the back stack; false when it is not on the stack (nothing is taken off).
     */
    public static boolean popTo(BaseFragment fragment, int destinationId) {
        AppNavController controller = of(fragment);
        if (!controller.backStack.contains(destinationId)) {
            return false;
        }
        while (controller.getCurrentDestinationId() != destinationId && controller.popBackStack()) {
        }
        return true;
    }
}
