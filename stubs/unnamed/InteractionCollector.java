package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for the interaction collector (CoroutineWorker2's tag 24).
 */
public final class InteractionCollector {
    public final Ref.BooleanRef marker;
    public final InteractionNode owner;
    public final ArrayList<Object> collected;
    public final Ref.ObjectRef<Object> holder;
    public final CoroutineScope scope;

    public InteractionCollector(Ref.BooleanRef marker, InteractionNode owner, ArrayList<Object> collected, Ref.ObjectRef<Object> holder, CoroutineScope scope) {
        this.marker = marker;
        this.owner = owner;
        this.collected = collected;
        this.holder = holder;
        this.scope = scope;
    }
}
