package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for the Kotlin compiler's exhaustive-when failure (a when over an enum that meets a
 * value it has no branch for) under the names this version's views call it by.
 */
public final class Branches {
    private Branches() {
    }

    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
