package unnamed;

/** Stands in for the animation spec of an animated scroll (Compose's AnimationSpec of floats). */
public class ScrollAnimationSpec {
}
