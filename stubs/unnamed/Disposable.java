package unnamed;

/** Stands in for Compose's DisposableEffectResult / kotlinx's DisposableHandle: something that releases itself. */
public interface Disposable {
    void dispose();
}
