package unnamed;

/**
 * Stand-in for Kotlin's {@code kotlin.Function} marker as Compose-compiled code names it here:
 * the common type of lambdas handed to composables. It is also an Awaitable, so ObjectHolder's one
 * getSource() answers both as the content source supplier and as a ValueSource.
 */
public interface ContentSource extends Awaitable {
}
