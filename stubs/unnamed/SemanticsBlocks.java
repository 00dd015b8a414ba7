package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks, by kind. 4: a surface's, which marks it a traversal group. */
public final class SemanticsBlocks implements Function1<Object, Object> {
    public static final SemanticsPropertyKey IS_TRAVERSAL_GROUP = new SemanticsPropertyKey("IsTraversalGroup");

    public final byte kind;

    public SemanticsBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown semantics kind " + kind);
        }
        // Other receivers are skipped here; Compose's block sets the flag on any semantics
        // receiver.
        if (receiver instanceof SemanticsConfiguration) {
            ((SemanticsConfiguration) receiver).values.put(IS_TRAVERSAL_GROUP, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
