package unnamed;

/** Stand-in for Compose's tween(durationMillis, delayMillis, easing) under this version's name, with Kotlin's defaults mask. */
public final class Animations {
    private Animations() {
    }

    public static AnimationSpec tween(float durationMillis, float delayMillis, Easing easing, int defaults) {
        int duration = (defaults & 1) != 0 ? 300 : (int) durationMillis;
        int delay = (defaults & 2) != 0 ? 0 : (int) delayMillis;
        // A defaulted easing is null here, not FastOutSlowInEasing.
        return new AnimationSpec(duration, delay, (defaults & 4) != 0 ? null : easing);
    }
}
