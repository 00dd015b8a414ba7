package unnamed;

/**
 * Stands in for the preferences an edit yields.
 */
public interface EditedPreferences {
}
