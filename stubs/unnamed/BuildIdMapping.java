package unnamed;

/**
 * Stands in for Crashlytics' BuildIdInfo base (an AutoValue parent); BuildIdMappingForArch
 * carries the fields.
 */
public abstract class BuildIdMapping {
}
