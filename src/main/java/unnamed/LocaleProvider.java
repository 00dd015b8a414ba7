/*
 * Reports the device language tags by reading the locale list from the context's current
 * configuration.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;

public final class LocaleProvider implements LanguageTagProvider {
    public final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
        MutableStateFactory.create(EmptyListValue.INSTANCE);
        MutableStateFactory.create(new TextHolder(""));
    }

    @Override
    public final String getLanguage () {
        // The locale list is read again on every call, so a configuration change shows up in the
        // next result.
        LocaleList cachedLocales = context.getResources().getConfiguration().getLocales();

        return LanguageTagProvider.toLanguageTags(cachedLocales);
    }
}
