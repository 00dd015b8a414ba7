package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the payment screen shows (PaymentRoute reads it from PaymentViewModel). a is the plans in
 * list order and b the index of the selected one; c is set once the plans have been loaded (until
 * then a loading placeholder stands in the list); d is set once a purchase went through (its
 * confirmation dialog shows); e shows the leave dialog, which wins over the purchase one; f shows
 * the loading indicator; g is the index of the plan whose purchase waits for confirmation, or
 * null; h is set while the full plan list is open, and i keeps the header inactive while it is.
 */
public final class PaymentUiState {
    /** Before the plans have been read: none loaded, nothing selected, open or running. */
    public static final PaymentUiState INITIAL = new PaymentUiState(Collections.emptyList(), 0, false, false, false, false, null, false, false);

    public final List a;
    public final int b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final Integer g;
    public final boolean h;
    public final boolean i;

    /**
     * The parameters follow the a to i order. Every copy in PaymentViewModel passes all nine by
     * position, so a new field means updating each copy.
     */
    public PaymentUiState(List plans, int selectedIndex, boolean loaded, boolean purchased, boolean leaveDialog, boolean loading,
            Integer pendingIndex, boolean expanded, boolean headerLocked) {
        this.a = plans;
        this.b = selectedIndex;
        this.c = loaded;
        this.d = purchased;
        this.e = leaveDialog;
        this.f = loading;
        this.g = pendingIndex;
        this.h = expanded;
        this.i = headerLocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentUiState)) {
            return false;
        }
        PaymentUiState that = (PaymentUiState) other;
        // a is compared by list equality. MutableStateFlow drops a setValue equal to its current
        // value, so a copy that changes nothing does not redraw.
        return a.equals(that.a) && b == that.b && c == that.c && d == that.d && e == that.e && f == that.f
                && Objects.equals(g, that.g) && h == that.h && i == that.i;
    }

    @Override
    public int hashCode() {
        // The hash covers the same nine fields as equals, so equal states hash alike.
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }

    @Override
    public String toString() {
        return "PaymentUiState(plans=" + a + ", selectedIndex=" + b + ", loaded=" + c + ", purchased=" + d + ", leaveDialog=" + e
                + ", loading=" + f + ", pendingIndex=" + g + ", expanded=" + h + ", headerLocked=" + i + ")";
    }
}
