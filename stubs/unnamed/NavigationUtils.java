package unnamed;

/**
 * The roles toggles report: a toggle node is a switch.
 */
public final class NavigationUtils {
    public static final NodeProperties toggleRole = new NodeProperties(2);

    private NavigationUtils() {
    }
}
