package unnamed;

/** Stands in for the renderer a FontCallbackHolder's getRenderer gives (an interface its implementations provide). */
public interface CallbackRenderer {
}
