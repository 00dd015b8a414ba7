package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for the interaction collector under this version's name r85 (CoroutineWorker2's tag 24).
 */
public final class r85 {
    public final Ref.BooleanRef marker;
    public final wd owner;
    public final ArrayList<Object> collected;
    public final Ref.ObjectRef<Object> holder;
    public final CoroutineScope scope;

    public r85(Ref.BooleanRef marker, wd owner, ArrayList<Object> collected, Ref.ObjectRef<Object> holder, CoroutineScope scope) {
        this.marker = marker;
        this.owner = owner;
        this.collected = collected;
        this.holder = holder;
        this.scope = scope;
    }
}
