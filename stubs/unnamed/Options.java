package unnamed;

/** Stands in for the state of an animatable's value (AnimationState) as an animation block syncs it: its value state. */
public class Options {
    public final MutableState valueState = new MutableState(null, null);
}
