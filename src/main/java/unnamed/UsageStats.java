package unnamed;

/**
 * The component's shared usage-statistics holder (binding 35); the server list repository is
 * built with it. Nothing reads a member of it yet.
 */
public final class UsageStats {
}
