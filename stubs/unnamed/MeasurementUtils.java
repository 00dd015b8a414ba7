package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/** Firebase Analytics' utilities (zzqf) that deferred deep links use. */
public final class MeasurementUtils {
    public String savedDeepLink;
    public double savedTimestamp;

    /** A deep link is valid when it parses as a URI with a scheme. */
    public boolean isValidDeepLink(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        Uri uri = Uri.parse(deepLink);
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }

    /** An app id is supported when it is a Firebase app id ("1:..."). */
    public static boolean isSupportedId(String appId) {
        return appId != null && appId.startsWith("1:");
    }

    /** Copies the link's campaign query parameters (utm_*, gclid...) into params. */
    public void addCampaignParams(Bundle params, Uri uri, boolean validated) {
        if (uri == null || uri.isOpaque()) {
            return;
        }
        String[][] names = {
            {"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
            {"utm_term", "term"}, {"utm_content", "content"}, {"gclid", "gclid"}, {"gbraid", "gbraid"}
        };
        for (String[] name : names) {
            String value = uri.getQueryParameter(name[0]);
            if (!TextUtils.isEmpty(value)) {
                params.putString(name[1], value);
            }
        }
    }

    public void saveDeepLink(String deepLink, double timestamp) {
        this.savedDeepLink = deepLink;
        this.savedTimestamp = timestamp;
    }
}
