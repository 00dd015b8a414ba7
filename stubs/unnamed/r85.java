package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for the interaction collector under this version's name r85 (CoroutineWorker2's tag 24).
 */
public final class r85 {
    public final z05 marker;
    public final wd owner;
    public final ArrayList<Object> collected;
    public final d15 holder;
    public final CoroutineScope scope;

    public r85(z05 marker, wd owner, ArrayList<Object> collected, d15 holder, CoroutineScope scope) {
        this.marker = marker;
        this.owner = owner;
        this.collected = collected;
        this.holder = holder;
        this.scope = scope;
    }
}
