package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a labelled callback as this version names it: Compose's AccessibilityAction (a label
 * and the action a semantics node runs), also used as the one-argument callback a
 * {@link ViewStateObserver} tells its state to. invoke hands the argument to the action when it
 * takes one.
 */
public class Callback3 {
    public final String label;
    public final Object action;

    public Callback3(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    public Object invoke(Object argument) {
        if (this.action instanceof Function1) {
            return ((Function1) this.action).invoke(argument);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
