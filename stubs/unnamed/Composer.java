package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Jetpack Compose's {@code Composer}, the object compiled composable functions talk
 * to. Nothing is rendered here: this composer never executes a group (so composable bodies are
 * skipped), remembers nothing (every slot reads {@link #EMPTY}) and installs no restart scopes.
 */
public class Composer {
    /** Composer.Empty: what a slot holds when nothing was remembered in it. */
    public static final Object EMPTY = new Marker() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** True while new nodes are being inserted; never, as nothing is composed. */
    public boolean inserting;
    public long compoundKeyHash;

    public void startRestartGroup(int key) {
    }

    /** Returns the scope to install a restart block in, or null when none is to be installed. */
    public ScopeUpdateScope endRestartGroup() {
        return null;
    }

    /** Starts a group whose slots move with its key (a keyed item); nothing is composed here. */
    public void startMovableGroup(int key, Object dataKey) {
    }

    /** Kotlin's name for getDefaultsInvalid. */
    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public void startReplaceGroup(int key) {
    }

    public void startGroup(int key) {
    }

    public void endGroup(boolean reusable) {
    }

    public <T extends RestartScope> T endGroup() {
        return null;
    }

    public void end(boolean reusable) {
    }

    /** Whether the body of the current group has to run; never, as nothing is rendered. */
    public boolean shouldExecute(int skipBit, boolean changed) {
        return false;
    }

    public boolean shouldRender(int skipBit, boolean changed) {
        return shouldExecute(skipBit, changed);
    }

    public boolean shouldRun(int skipBit, boolean changed) {
        return shouldExecute(skipBit, changed);
    }

    public void skipToGroupEnd() {
    }

    /** A content lambda's group: runs the content when the group executes, else skips to its end. */
    public Object runContent(Object changed, ComposableLambda content) {
        int flags = (Integer) changed;
        if (shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(this, 0);
        } else {
            skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /**
     * Always true in this stub, unlike Compose, which compares the value with the one stored in
     * the current slot and answers false when they are equal.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean changedValue(Object value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedFlag(boolean value) {
        return true;
    }

    /** Nothing is remembered here, so every slot reads as empty. */
    public Object rememberedValue() {
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    /** The value of a composition local; none is provided here. */
    public Object consume(Object local) {
        return null;
    }

    /** The composition locals in scope (a map of whichever type the caller names); none here. */
    public <T> T currentCompositionLocalMap() {
        return null;
    }

    public <T> T currentLocalMap() {
        return null;
    }

    public <T> T currentLocals() {
        return null;
    }

    public void startNode() {
    }

    public void startReusableNode() {
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void endNode(boolean reusable) {
    }
}
