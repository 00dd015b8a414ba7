/*
 * Holds the arguments of one FontCallbackHolder.AnimatedSurface call and, when invoked with a
 * composer, calls AnimatedSurface again with those same arguments and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.AnimatedSurface. */
public final class AnimatedSurfaceRestart implements Function2<Object, Object, Object> {
    public final NullaryFunction onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ComposeShape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    /**
     * The caller's changed mask as recorded; invoke passes it on with bit 0 set, while defaults
     * goes on as recorded.
     */
    public final int changed;
    public final int defaults;

    public AnimatedSurfaceRestart(NullaryFunction onClick, UiModifier modifier, boolean enabled, ComposeShape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, ComposableLambda content,
            int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer and the second is ignored; for example, a recorded
        // changed of 6 goes out as 7.
        FontCallbackHolder.AnimatedSurface(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, (Composer) composer, changed | 1,
                defaults);
        return Unit.INSTANCE;
    }
}
