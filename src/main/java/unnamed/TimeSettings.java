package unnamed;

/**
 * The time settings a TimedSource exposes; no member of them is read.
 */
public final class TimeSettings {
}
