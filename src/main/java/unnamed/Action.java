package unnamed;

/**
 * Something a screen's control triggers: either an event the screen's handler acts on (e.g.
 * {@link OpenExternalLink}), or a callback the control runs itself, which is then also a
 * kotlin.jvm.functions.Function0 (see {@link #run}).
 */
public interface Action {

    /** Runs a callback action; an event action (no Function0) or null does nothing here. */
    static void run(Action action) {
        // instanceof is false for null, so a null action runs nothing.
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) action).invoke();
        }
    }
}
