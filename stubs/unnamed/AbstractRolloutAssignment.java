package unnamed;

/**
 * Stands in for Crashlytics' RolloutAssignment base (an AutoValue parent); RolloutAssignment
 * carries the fields.
 */
public abstract class AbstractRolloutAssignment {
}
