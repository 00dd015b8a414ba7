package unnamed;

/** Stands in for a shared-element scale-and-origin animation: the animations of scale and origin, its spec, its targets and the values it applies while active. */
public class Animator {
    /** The measured scales and origin the animation follows. */
    public static class Spec {
        public Object scaleXState;
        public Object scaleYState;
        public Object originActive;
        public Object originState;
        public boolean scaleX;
        public boolean scaleY;

        public boolean hasScaleX() {
            return scaleX;
        }

        public boolean hasScaleY() {
            return scaleY;
        }
    }

    public MutableState originAnimation = new MutableState(null, null);
    public MutableState scaleXAnimation = new MutableState(null, null);
    public MutableState scaleYAnimation = new MutableState(null, null);
    public Spec spec = new Spec();
    public float targetScaleX = 1.0f;
    public float targetScaleY = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float appliedScaleY = 1.0f;
    public float scaleXOffset;
    public float scaleYOffset;
    public long targetOrigin;
    public long origin;
    public long position;
    public Buffer timeline;
    public boolean active;
    public Phase phase = Phase.Idle;

    public boolean isActive() {
        return active;
    }

    public Phase phase() {
        return phase;
    }
}
