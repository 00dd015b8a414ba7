package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code MeasurePolicy}: how a layout measures and places its
 * children. Nothing is measured here; a policy only says how it would arrange them.
 */
public interface LayoutPolicy {
}
