package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks, by kind. 4: a surface's, which marks it a traversal group. */
public final class SemanticsBlocks implements Function1<Object, Object> {
    public static final al5 IS_TRAVERSAL_GROUP = new al5("IsTraversalGroup");

    public final byte kind;

    public SemanticsBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown semantics kind " + kind);
        }
        if (receiver instanceof hr3) {
            ((hr3) receiver).values.put(IS_TRAVERSAL_GROUP, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
