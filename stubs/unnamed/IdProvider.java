package unnamed;

/** Stands in for the push SDK's subscription base: a subscription read through its model. */
public abstract class IdProvider {
    public final AddressSource address;

    public IdProvider(AddressSource address) {
        this.address = address;
    }

    /** The subscription's id, as its model holds it. */
    public String getId() {
        return address.getId();
    }
}
