package unnamed;

/**
 * Stands in for Compose's State as an animation hands it out under this version's name (the running
 * value AnimatedDotsDrawer reads); it is read through {@link StateValue#getValue()}.
 */
public interface ObservableState extends StateValue {
}
