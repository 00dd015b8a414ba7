package unnamed;

/**
 * The data of a browsing mode change, as ResultCallback3 is handed it; no member of it is read.
 */
public final class BrowsingModeChangedData {
}
