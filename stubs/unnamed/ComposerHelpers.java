package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stand-in for the Jetpack Compose runtime helpers compiled composables call, under the names this
 * version's files use. The changed-flag arithmetic is the runtime's own; applying values to layout
 * nodes and the composite key hash do nothing, as no node tree is built here.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** updateChangedFlags: the flags a restarted group passes on to its function. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int resolveFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyFor(int flags) {
        return updateChangedFlags(flags);
    }

    /** Updater.set: gives the current node a value through the setter; no nodes here. */
    public static void set(Object setter, Composer composer, Object value) {
    }

    public static void setNodeProperty(Object setter, Composer composer, Object value) {
    }

    public static void update(Object setter, Composer composer, Object value) {
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
    }

    /** materializeModifier: resolves composed modifiers against the composer; none are composed here. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** Gives the current node the composite key hash when it changed; no nodes here. */
    public static void applyKeyHash(Composer composer) {
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void syncCompositeKey(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    public static void commit(Composer composer) {
    }

    public static void finishUpdate(Composer composer) {
    }
}
