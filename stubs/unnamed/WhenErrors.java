package unnamed;

/**
 * Stands in for kotlin's NoWhenBranchMatchedException thrown where an exhaustive when meets a
 * value none of its branches names.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
