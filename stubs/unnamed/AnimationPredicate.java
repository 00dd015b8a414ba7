package unnamed;

/** Stands in for a scroll consumer of an animation: dispatch offers a delta and answers the part used. */
public interface AnimationPredicate {
    float dispatch(float delta);
}
