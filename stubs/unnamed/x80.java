package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.interaction.Interaction;

/** The LaunchedEffect body of a surface's elevation under this version's name x80: animates the elevation to its target. */
public final class x80 implements gy1 {
    public final gg animatable;
    public final float target;
    public final boolean enabled;
    public final y80 elevation;
    public final Interaction interaction;
    public final Continuation continuation;

    public x80(gg animatable, float target, boolean enabled, y80 elevation, Interaction interaction, Continuation continuation) {
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return gg.a(animatable, new o81(target), null, null, (Continuation<?>) continuation, 14);
    }
}
