/*
 * Address-backed id holder that keeps a ListenerSet and an OptInState computed once at
 * construction. Its flag is true only when the address is opted in, its status is not
 * NO_PERMISSION and its remote-disabled reason is 0.
 */
package unnamed;

public class OptedInAddressHolder extends IdProvider implements AddressListener {
    public final ListenerSet listeners = new ListenerSet();
    public OptInState optInState;

    public OptedInAddressHolder(AddressSource addressSource) {
        super(addressSource);
        this.optInState = new OptInState(getId(), this.address.getAddress(), this.address.getOptedIn() && this.address.getStatus() != PermissionStatus.NO_PERMISSION && this.address.getRemoteDisabledReason() == 0);
    }
}
