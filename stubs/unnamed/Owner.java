package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code SubcomposeSlotReusePolicy} as this version names it: what a
 * {@link SubcomposeLayoutStateHolder} is built with to decide which slots are kept for reuse. No
 * subcomposition runs here, so no slot is ever asked about.
 */
public class Owner {
}
