package unnamed;

/**
 * The component's telemetry binding (82). Nothing reads a member of it yet.
 */
public final class Telemetry {
}
