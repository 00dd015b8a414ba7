package unnamed;

/**
 * Stands in for Compose's CompositionLocalConsumerModifierNode: reads the current value of a
 * composition local where the node is.
 */
public interface LocalReader {
    Object currentValueOf(LocalKey key);
}
