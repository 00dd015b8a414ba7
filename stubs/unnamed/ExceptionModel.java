package unnamed;

/**
 * Stands in for Crashlytics' report exception base (an AutoValue parent); ExceptionRecord carries
 * the fields.
 */
public abstract class ExceptionModel {
}
