package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect bodies under this version's name k, by kind. 21: a surface's interaction
 * tracker: what the interaction source a holds (pq3's a, when it is an Interaction) is added to
 * the interactions in progress.
 */
public final class k implements gy1 {
    public final pq3 source;
    public final xu5 interactions;
    public final Continuation continuation;
    public final byte kind;

    public k(pq3 source, xu5 interactions, Continuation continuation, byte kind) {
        this.source = source;
        this.interactions = interactions;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (kind != 21) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        Object interaction = source.a;
        if (interaction instanceof zp2 && !interactions.contains(interaction)) {
            interactions.add(interaction);
        }
        return Unit.INSTANCE;
    }
}
