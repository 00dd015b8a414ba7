package unnamed;

/**
 * Stands in for the base of the preview modes (PreviewDefaults is the one in use); it holds no
 * state.
 */
public abstract class PreviewMode {
}
