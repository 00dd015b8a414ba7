package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks under this version's name v30, by kind. 4: a surface's, which marks it a traversal group. */
public final class v30 implements Function1<Object, Object> {
    public static final SemanticsPropertyKey IS_TRAVERSAL_GROUP = new SemanticsPropertyKey("IsTraversalGroup");

    public final byte kind;

    public v30(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown semantics kind " + kind);
        }
        if (receiver instanceof SemanticsConfiguration) {
            ((SemanticsConfiguration) receiver).values.put(IS_TRAVERSAL_GROUP, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
