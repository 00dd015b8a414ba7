package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A surface's body under this version's name z66: the clickable box drawn with its shape, color,
 * elevation and border, holding the content. Runs the content when its group executes.
 */
public final class z66 implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final pq3 interactionSource;
    public final ComposeShape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean enabled;
    public final qx1 onClick;
    public final float shadowElevation;
    public final ComposableLambda content;

    public z66(UiModifier modifier, pq3 interactionSource, ComposeShape shape, long color, float tonalElevation, BorderStroke border, boolean enabled, qx1 onClick,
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
        return ((Composer) composer).runContent(changed, content);
    }
}
