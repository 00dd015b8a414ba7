package unnamed;

/** OkHttp's Route: the address a connection went to. */
public final class NetworkRoute {
    /**
     * Unlike OkHttp's Route, this holds only an address string, with no proxy or socket address.
     */
    public final String address;

    public NetworkRoute(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "Route{" + address + "}";
    }
}
