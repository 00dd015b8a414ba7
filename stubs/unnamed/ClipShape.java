package unnamed;

/**
 * Stands in for Compose's FiniteAnimationSpec as this version names it: how an animated value
 * (bounds, a color) moves to its target. ActionRef (a spring) is the one callers build.
 */
public interface ClipShape {
}
