package unnamed;

import android.os.LocaleList;

/**
 * Tells the device's language, as BCP 47 tags (LocaleProvider reads them from the configuration).
 */
public interface LanguageTagProvider {
    String getLanguage();

    /** The locales as a comma-separated list of language tags, first preferred. */
    static String toLanguageTags(LocaleList locales) {
        // Tags are joined with commas in the list's order, e.g. US English then French gives
        // "en-US,fr-FR".
        return locales.toLanguageTags();
    }
}
