package unnamed;

/**
 * Stands in for lifecycle-viewmodel-compose's view-model store provider a composable remembers:
 * the release action of its entries and the content that provides the store to its children.
 */
public final class ViewModelStoreHandle {
    public final UnaryFunction release;
    public final ComposableLambda content;

    public ViewModelStoreHandle(UnaryFunction release, ComposableLambda content) {
        this.release = release;
        this.content = content;
    }
}
