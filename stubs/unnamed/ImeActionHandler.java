package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a text field's value callback and its keyboard actions (Compose's
 * KeyboardActionRunner): scope.actions.perform(imeAction) runs the action set for the IME action
 * and tells whether there was one.
 */
public abstract class ImeActionHandler implements Function1<Object, Object> {
    public final Scope scope = new Scope();

    /** KeyboardActionScope. */
    public static final class Scope {
        public final Actions actions = new Actions();
    }

    /** KeyboardActions: the callback for each IME action (2 go, 3 search, 4 send, 5 previous, 6 next, 7 done). */
    public static final class Actions {
        public final java.util.Map<Integer, Runnable> byAction = new java.util.HashMap<>();

        public boolean perform(int imeAction) {
            Runnable action = byAction.get(imeAction);
            if (action == null) return false;
            action.run();
            return true;
        }
    }
}
