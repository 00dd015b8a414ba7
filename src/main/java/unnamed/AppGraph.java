package unnamed;

/**
 * The entry point the size-class previews look up on the application's component (through
 * {@link ServiceLocator}): the component implements it and hands out the clock sync, analytics and
 * app state providers.
 */
public interface AppGraph {
}
