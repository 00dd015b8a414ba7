package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The block a restartable composable leaves in its restart scope: run again with the arguments it
 * was called with. Kind 2 restarts ComposeHelpers.composeContent.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    /**
     * For kind 2, first and second must be a Modifier and a ComposableLambda. They are cast only
     * when the restart runs, so a wrong type fails then.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 2 is handled. Any other kind throws IllegalStateException at restart time.
        if (kind == 2) {
            // The call is replayed with the force bit set, as updateChangedFlags(changed | 1) does.
            ComposeHelpers.composeContent((Modifier) first, (ComposableLambda) second, (Composer) composer, ComposerHelpers.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("Unknown restart kind " + kind);
    }
}
