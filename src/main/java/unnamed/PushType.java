/*
 * Singleton trigger type for push notifications, with getValue giving its string value. equals
 * treats every PushType as equal, which matches the constant hash code.
 */
package unnamed;

public final class PushType implements TriggerType {
    public static final PushType INSTANCE = new PushType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return "push_notification";
    }

    @Override
    public final int hashCode() {
        return -1016233118;
    }

    @Override
    public final String toString() {
        return "Push";
    }
}
