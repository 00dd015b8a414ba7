package unnamed;

/**
 * What the payment screen asks of its view model (PaymentViewModel.handleAction): its kind and,
 * where it concerns a plan or a flag, the value it carries (the plan's index, the list's new
 * open state).
 */
public final class PaymentAction {
    /** Back pressed or the header's back arrow. */
    public static final byte BACK = 0;
    /** The header's close action. */
    public static final byte CLOSE = 1;
    /** The subscribe button. */
    public static final byte SUBSCRIBE = 2;
    /** The leave dialog dismissed (stay on the screen). */
    public static final byte DISMISS_LEAVE = 3;
    /** The leave dialog confirmed. */
    public static final byte CONFIRM_LEAVE = 4;
    /** The purchase confirmation dismissed. */
    public static final byte DISMISS_PURCHASED = 5;
    /** The purchase confirmation's continue button. */
    public static final byte CONTINUE_PURCHASED = 6;
    /** A plan chosen in the list; value is its index. */
    public static final byte SELECT_PLAN = 7;
    /** The plan list opened or closed; value is whether it is to be open. */
    public static final byte TOGGLE_LIST = 8;
    /** The plan details' action; value is what the details handed back. */
    public static final byte DETAILS = 9;
    /** The pending purchase's dialog dismissed. */
    public static final byte DISMISS_PENDING = 10;
    /** The pending purchase confirmed. */
    public static final byte CONFIRM_PENDING = 11;
    /** The list of all plans opened from the collapsed view. */
    public static final byte SHOW_ALL_PLANS = 12;

    /**
     * One of the kind constants above.
     */
    public final byte kind;
    /**
     * null for kinds that carry no value.
     */
    public final Object value;

    public PaymentAction(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when kind and value both match, so two selections of the same index are equal.
        return other instanceof PaymentAction && ((PaymentAction) other).kind == kind && java.util.Objects.equals(((PaymentAction) other).value, value);
    }

    @Override
    public int hashCode() {
        // 31 * kind plus the value's hash; equal actions always hash alike.
        return kind * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "PaymentAction(kind=" + kind + ", value=" + value + ")";
    }
}
