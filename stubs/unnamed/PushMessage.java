package unnamed;

import org.json.JSONObject;

/**
 * Stands in for OneSignal's INotification as the click handler reads it: the push's extra data
 * (null when it carries none) and the URL it opens (null when none).
 */
public final class PushMessage {
    public final JSONObject data;
    public final String url;

    public PushMessage(JSONObject data, String url) {
        this.data = data;
        this.url = url;
    }
}
