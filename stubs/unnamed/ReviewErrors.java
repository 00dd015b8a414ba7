package unnamed;

import java.util.HashMap;

/**
 * Stands in for Play Core's review error table: the message of each ReviewErrorCode and the anchor
 * of its entry in the ReviewErrorCode reference.
 */
public final class ReviewErrors {
    private ReviewErrors() {
    }

    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
        anchors.put(-2, "INVALID_REQUEST");
        anchors.put(-100, "INTERNAL_ERROR");
    }
}
