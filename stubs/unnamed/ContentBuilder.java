package unnamed;

/**
 * Stands in for Compose's ToggleableState: the state a toggle reports to accessibility.
 */
public enum ContentBuilder {
    On,
    Off,
    Indeterminate
}
