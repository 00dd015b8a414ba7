package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code SnapshotMutableStateImpl}: an observable value holder. No
 * snapshot system runs here, so it is a plain holder; the policy is kept but not consulted.
 */
public class MutableState implements StateCell {
    private volatile Object value;
    public final Object policy;

    public MutableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
