package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.DefaultSurface under this version's name b90. */
public final class b90 implements Function2<Object, Object, Object> {
    public final NullaryFunction onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final jp5 shape;
    public final ButtonColors colors;
    public final f30 border;
    public final ContentPadding contentPadding;
    public final ComposableLambda content;
    public final int changed;

    public b90(NullaryFunction onClick, UiModifier modifier, boolean enabled, jp5 shape, ButtonColors colors, f30 border, ContentPadding contentPadding, ComposableLambda content,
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
        FontCallbackHolder.DefaultSurface(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
