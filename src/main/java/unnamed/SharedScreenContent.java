package unnamed;

/**
 * Composable content the screens share: e is the home limit row's crossfade content (the summary
 * of the limit it is given), which LimitUiUtils sets when it loads, before any row reads it.
 */
public final class SharedScreenContent {
    /**
     * Null until LimitUiUtils sets it; a read before that gets null.
     */
    public static Object e;

    private SharedScreenContent() {
    }
}
