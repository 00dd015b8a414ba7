package unnamed;

/**
 * The shared handler ButtonTags keeps as its default (DEFAULT_HANDLER); it holds no state.
 */
public final class StatelessHandler {
    /**
     * Has no fields, so one shared instance can serve every caller.
     */
    public StatelessHandler() {
    }
}
