/*
 * Keeps the arguments of one FontCallbackHolder.DefaultSurface call. Each invoke runs
 * DefaultSurface again with them and the composer it is given, with the change flags' bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.DefaultSurface. */
public final class DefaultSurfaceRestart implements Function2<Object, Object, Object> {
    public final NullaryFunction onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ComposeShape shape;
    public final ButtonColors colors;
    public final BorderStroke border;
    public final ContentPadding contentPadding;
    public final ComposableLambda content;
    /**
     * These change flags are kept as received. Only the value handed to DefaultSurface has bit 0
     * set, so reruns never accumulate bits here.
     */
    public final int changed;

    public DefaultSurfaceRestart(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, BorderStroke border, ContentPadding contentPadding, ComposableLambda content,
            int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The cast throws if the first argument is not a Composer; the second argument is ignored,
        // and Unit is returned.
        FontCallbackHolder.DefaultSurface(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
