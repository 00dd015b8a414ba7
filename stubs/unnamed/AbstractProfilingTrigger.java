package unnamed;

/**
 * Stands in for Firebase's profiling-trigger base (an AutoValue parent); ProfilingTrigger carries
 * the fields.
 */
public abstract class AbstractProfilingTrigger {
}
