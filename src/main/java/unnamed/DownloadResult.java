package unnamed;

/** The result of one download transfer of a speed test. */
public interface DownloadResult {
    /**
     * True only when this one transfer succeeded, not the whole test.
     */
    boolean isSuccess();
}
