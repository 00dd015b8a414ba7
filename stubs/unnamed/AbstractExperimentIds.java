package unnamed;

/**
 * Stands in for the Firebase transport's ExperimentIds base (an AutoValue parent); ExperimentIds
 * carries the fields.
 */
public abstract class AbstractExperimentIds {
}
