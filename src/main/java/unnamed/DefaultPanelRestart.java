/*
 * Holds the arguments of one FontCallbackHolder.DefaultPanel call so it can be run again. Each
 * invoke calls DefaultPanel with these same arguments and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.DefaultPanel: re-runs it with its arguments. */
public final class DefaultPanelRestart implements Function2<Object, Object, Object> {
    public final NullaryFunction onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ComposeShape shape;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    /**
     * These are the caller's change flags. They are stored as received, and only the copy passed
     * on gets bit 0 set.
     */
    public final int changed;
    /**
     * Passed back unchanged on every rerun.
     */
    public final int defaults;

    public DefaultPanelRestart(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, PaddingValues contentPadding, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer or the cast throws, and the second is not used.
        FontCallbackHolder.DefaultPanel(onClick, modifier, enabled, shape, colors, contentPadding, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
