package unnamed;

/** Stands in for kotlin.time.Duration.Companion, the type of Duration2.Companion. */
public interface DurationCompanion {
}
