package unnamed;

/** Stands in for Kotlin's Throwable.addSuppressed extension as the connection search calls it. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        ScopeFactory.addSuppressed(target, exception);
    }
}
