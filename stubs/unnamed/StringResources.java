package unnamed;

/**
 * Stands in for Compose's stringResource (androidx.compose.ui.res) under the names this version
 * calls it by. Compose reads the string from the Resources of the composition's LocalContext; the
 * stand-in {@link Composer} provides no composition locals and runs no composable body, so there
 * is no context to read from and the text is empty.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int resId, Composer composer) {
        return "";
    }

    public static String stringResource(int resId, Object[] formatArgs, Composer composer) {
        // Format arguments are ignored here, while Compose formats the resource text with them.
        return "";
    }

    public static String getString(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String load(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String get(int resId, Composer composer) {
        return stringResource(resId, composer);
    }

    public static String get(int resId, Object[] formatArgs, Composer composer) {
        return stringResource(resId, formatArgs, composer);
    }

    public static String getStringWithArgs(int resId, Object[] formatArgs, Composer composer) {
        return stringResource(resId, formatArgs, composer);
    }
}
