package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Stand-in for Jetpack Compose's {@code ComposableLambdaImpl}: a composable lambda kept under a
 * key. Calling it hands the arguments on to the block when the block is a Kotlin function of that
 * many arguments (composer and changed flags last); nothing is recorded. The factories return
 * {@link ComposableBlock}, which every name of the type takes.
 */
public class ComposableLambda implements ContentSlot, ComposableContent {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, int changed) {
        // A block of another arity gives null here, where Compose's ComposableLambdaImpl casts the
        // block and throws; no restart group or scope is recorded either.
        if (block instanceof Function2) return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        return null;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, int changed) {
        if (block instanceof Function3) return ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        return null;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, int changed) {
        if (block instanceof Function4) return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        return null;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object composer, int changed) {
        if (block instanceof Function5) return ((Function5<Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, composer, changed);
        return null;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        if (block instanceof Function6) return ((Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, p4, composer, changed);
        return null;
    }

    /** The same call under the names this version's files use. */
    public void render(Object composer, int changed) {
        invoke(composer, changed);
    }

    /** Called with the changed flags first by the slot-table readers. */
    public void render(int changed, Object composer) {
        invoke(composer, changed);
    }

    public void render(Object p1, Object p2, Object composer, int changed) {
        invoke(p1, p2, composer, changed);
    }

    public void render(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        invoke(p1, p2, p3, p4, composer, changed);
    }

    public void renderWith(Object scope, Object composer, int changed) {
        invoke(scope, composer, changed);
    }

    public void renderIn(Object scope, Object composer, int changed) {
        invoke(scope, composer, changed);
    }

    public void invokeInScope(Object scope, Object composer, int changed) {
        invoke(scope, composer, changed);
    }
}
