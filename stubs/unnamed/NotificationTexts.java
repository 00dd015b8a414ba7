package unnamed;

/**
 * Stands in for NotificationCompat.Builder.limitCharSequenceLength: notification texts are cut to
 * at most 5 KiB characters, as the platform would reject longer ones.
 */
public final class NotificationTexts {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private NotificationTexts() {
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }
}
