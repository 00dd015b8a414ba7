package unnamed;

/**
 * Stands in for kotlinx-datetime's Clock under this version's name: now() is the wall-clock time
 * in epoch milliseconds; INSTANCE is the system clock (Clock.System).
 */
public interface TimeSource {
    TimeSource INSTANCE = () -> Long.valueOf(System.currentTimeMillis());

    Long now();
}
