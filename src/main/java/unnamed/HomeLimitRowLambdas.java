package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the home limit row, by kind: 10 is its semantics block (the row is merged
 * into one node and adds no property of its own), 11 the crossfade's content key (a new limit of
 * the same kind changes the text in place; only a change of kind crossfades).
 */
public final class HomeLimitRowLambdas implements Function1<Object, Object> {
    public final byte kind;

    public HomeLimitRowLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
                return Unit.INSTANCE;
            case 11:
                // The key is the value's class, so two limits of one class share a key and only
                // the text changes. A null value keys as null.
                return value == null ? null : value.getClass();
            default:
                // Only kinds 10 and 11 exist; any other kind means the lambda was built wrong.
                throw new AssertionError(Byte.valueOf(kind));
        }
    }
}
