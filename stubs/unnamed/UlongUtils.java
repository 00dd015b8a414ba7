package unnamed;

/**
 * Stands in for Kotlin's ULong equality (ULong.equals-impl0) under this version's name.
 */
public final class UlongUtils {
    private UlongUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
