package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ComposableLambdaImpl} under the name some files of this
 * version use; the same lambda as {@link ComposableLambda}, and what the composable-lambda
 * factories make, so that it serves as each name of the type.
 */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
