package unnamed;

/**
 * Stands in for Compose's TweenSpec: a duration, a start delay and an easing curve.
 */
public final class AnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public AnimationSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec that = (AnimationSpec) other;
        return that.durationMillis == this.durationMillis && that.delayMillis == this.delayMillis
                && that.easing.equals(this.easing);
    }

    @Override
    public int hashCode() {
        return (this.durationMillis * 31 + this.easing.hashCode()) * 31 + this.delayMillis;
    }
}
