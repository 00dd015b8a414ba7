package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ComposableLambdaImpl} under the name some files of this
 * version use; the same lambda as {@link ComposableLambda}.
 */
public class ComposableContent extends ComposableLambda {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
