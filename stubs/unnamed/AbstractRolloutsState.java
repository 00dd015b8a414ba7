package unnamed;

/**
 * Stands in for Crashlytics' RolloutsState base (an AutoValue parent); RolloutsState carries the
 * list.
 */
public abstract class AbstractRolloutsState {
}
