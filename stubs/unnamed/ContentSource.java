package unnamed;

/**
 * Stand-in for Kotlin's {@code kotlin.Function} marker as Compose-compiled code names it here:
 * the common type of lambdas handed to composables.
 */
public interface ContentSource {
}
