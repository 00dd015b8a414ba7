package unnamed;

/**
 * Stands in for library helpers under this version's name hl7: q the storage key of a SavedEntry,
 * K Compose's tween.
 */
public final class hl7 {
    private hl7() {
    }

    /** tween(durationMillis, delayMillis, easing): FastOutSlowIn where no easing is given; hands on to Compose animation. */
    public static androidx.compose.animation.core.TweenSpec K(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        // Ignores defaults, unlike Compose's 300 ms default duration.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis,
                easing != null ? easing : androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    /** The key an entry is stored under: its value's text. */
    public static String q(SavedEntry entry) {
        return String.valueOf(entry.a);
    }
}
