package unnamed;

/** The running speed test's state that a download result carries. */
public class DownloadSource {
}
