package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for three library holders under one name: Play Billing's BillingFlowParams (the
 * purchase flow's account id, product parameters and update parameters), a weak ticket on an
 * owner that is released once the owner is collected, and Compose's pointer-interop dispatch
 * context (whether the current gesture goes to the view).
 */
public class ListenerTicket {
    // BillingFlowParams
    public boolean hasPackageName;
    public String accountId;
    public ProductDetailsHolder updateParams;
    public ArrayList extras = new ArrayList<>();
    public List productParams = new ArrayList<>();

    // Weak ticket
    public WeakReference<Object> reference = new WeakReference<>(null);
    public boolean released;

    // Pointer-interop dispatch
    public Dispatch dispatchState = Dispatch.Unknown;

    public ListenerTicket() {
    }

    public ListenerTicket(Object owner) {
        this.reference = new WeakReference<>(owner);
    }

    /** Lets go of the owner: the ticket holds nothing more. */
    public void release() {
        released = true;
        reference.clear();
    }
}
