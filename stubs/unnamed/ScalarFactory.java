package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the composable lambdas the Compose compiler keeps as singletons (kinds 4 and 5).
 * Nothing is composed by this build's composer, so the content draws nothing.
 */
public final class ScalarFactory implements Function2<Object, Object, Object> {
    public final byte kind;

    public ScalarFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        Composer c = (Composer) composer;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
