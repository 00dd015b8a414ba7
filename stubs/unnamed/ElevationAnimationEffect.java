package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.interaction.Interaction;

/** The LaunchedEffect body of a surface's elevation: animates the elevation to its target. */
public final class ElevationAnimationEffect implements Lambda2 {
    public final Animatable animatable;
    public final float target;
    public final boolean enabled;
    public final ButtonElevation elevation;
    public final Interaction interaction;
    public final Continuation continuation;

    public ElevationAnimationEffect(Animatable animatable, float target, boolean enabled, ButtonElevation elevation, Interaction interaction, Continuation continuation) {
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        // This stub always animates to target and ignores enabled, elevation and interaction,
        // while Material's own effect snaps to the target when disabled.
        return Animatable.a(animatable, new Dp(target), null, null, (Continuation<?>) continuation, 14);
    }
}
