package unnamed;

/** Stands in for the motion-event callback of pointerInteropFilter: (MotionEvent) -> Boolean. */
public interface Callback2 extends UnaryFunction {

}
