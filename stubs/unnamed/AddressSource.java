package unnamed;

/**
 * Stands in for the push SDK's subscription model: the subscription's id, its push address
 * (token), whether the user opted in, its permission status and the reason the backend disabled
 * it (0 when it did not).
 */
public class AddressSource {
    private final String id;
    private final String address;
    private final boolean optedIn;
    private final PermissionStatus status;
    private final int remoteDisabledReason;

    public AddressSource(String id, String address, boolean optedIn, PermissionStatus status, int remoteDisabledReason) {
        this.id = id;
        this.address = address;
        this.optedIn = optedIn;
        this.status = status;
        this.remoteDisabledReason = remoteDisabledReason;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public boolean getOptedIn() {
        return optedIn;
    }

    public PermissionStatus getStatus() {
        return status;
    }

    public int getRemoteDisabledReason() {
        return remoteDisabledReason;
    }
}
