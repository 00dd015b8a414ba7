package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for Compose's KeyframesSpec.KeyframesSpecConfig under this version's name: the block a
 * keyframes animation is set up in, with its duration and the values it passes at given times
 * (each keyframe with the easing of the segment that starts there; null is linear).
 */
public class Frame {
    public int durationMillis = 300;
    public int delayMillis;
    public final LinkedHashMap<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    /** The keyframe value reached at timeStamp milliseconds; a later call at the same time replaces it. */
    public Keyframe at(Object value, int timeStamp) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeStamp, keyframe);
        return keyframe;
    }

    /** One keyframe: its value and the easing of the segment from it to the next. */
    public static final class Keyframe {
        public final Object value;
        public Easing easing;

        public Keyframe(Object value) {
            this.value = value;
        }
    }
}
