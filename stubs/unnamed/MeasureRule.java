package unnamed;

/**
 * Stands in for Jetpack Compose's MeasurePolicy as this version names it: how a layout node
 * measures and places its children. Nothing is measured here (the composer composes nothing).
 */
public interface MeasureRule {
}
