package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * LaunchedEffect bodies, by kind. 21: a surface's interaction
 * tracker: collects the interaction source's flow (MutableInteractionSource's a), adding each interaction to the
 * interactions in progress, whose last one sets the elevation.
 */
public final class SurfaceInteractionEffect implements Lambda2 {
    public final MutableInteractionSource source;
    public final SnapshotStateList interactions;
    public final Continuation continuation;
    public final byte kind;

    public SurfaceInteractionEffect(MutableInteractionSource source, SnapshotStateList interactions, Continuation continuation, byte kind) {
        this.source = source;
        this.interactions = interactions;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        if (kind != 21) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        FlowCollector<Object> collector = (interaction, frame) -> {
            if (interaction instanceof Interaction) {
                // Every interaction is added and none is removed, while Compose drops a press once
                // it is released or cancelled.
                interactions.add(interaction);
            }
            return Unit.INSTANCE;
        };
        return ((Flow<Object>) source.a).collect(collector, (Continuation) continuation);
    }
}
