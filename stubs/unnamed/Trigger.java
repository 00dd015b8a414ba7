package unnamed;

/**
 * What set off a controller's action.
 */
public final class Trigger {
}
