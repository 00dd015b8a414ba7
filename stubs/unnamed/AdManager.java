package unnamed;

import android.content.Context;

/**
 * Stands in for the ads SDK's manager as the component builds it (binding 49): a plain stand-in
 * that holds its context and config and shows no ads.
 */
public final class AdManager {
    public final Context context;
    public final AppConfig config;

    public AdManager(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }
}
