package unnamed;

/** Stands in for Compose foundation's LazyListScope: items by count with a key and a content-type function and the item content. */
public interface LazyListScope {
    void items(int count, UnaryFunction key, UnaryFunction contentType, ComposableLambda itemContent);
}
