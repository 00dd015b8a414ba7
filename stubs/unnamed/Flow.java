package unnamed;

/** Stands in for Compose animation's AnimationScope: the value, velocity and running state of the frame being run, the converter of its values and what cancels it. */
public class Flow {
    /** Stands in for TwoWayConverter: fromVector turns a velocity vector back into a value. */
    public static class Converter {
        public UnaryFunction fromVector;
    }

    public final MutableState valueState = new MutableState(null, null);
    public final MutableState runningState = new MutableState(null, null);
    public Supplier2 onCancel;
    public Converter converter = new Converter();
    public Object velocityVector;
}
