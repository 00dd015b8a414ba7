package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A surface's body: the clickable box drawn with its shape, color,
 * elevation and border, holding the content. Runs the content when its group executes.
 */
public final class SurfaceBody implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final MutableInteractionSource interactionSource;
    public final ComposeShape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean enabled;
    public final NullaryFunction onClick;
    public final float shadowElevation;
    public final ComposableLambda content;

    public SurfaceBody(UiModifier modifier, MutableInteractionSource interactionSource, ComposeShape shape, long color, float tonalElevation, BorderStroke border, boolean enabled, NullaryFunction onClick,
            float shadowElevation, ComposableLambda content) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the content is passed on; the shape, color, elevations, border and onClick go
        // unused, whereas Compose's Surface draws with them and handles clicks.
        return ((Composer) composer).runContent(changed, content);
    }
}
