package unnamed;

/**
 * Stands in for the result of a Density's measure call; callers ask it for no members.
 */
public interface MeasuredLayout {
}
