package unnamed;

/** Stands in for the push SDK's push-subscription state: id, token and whether it is opted in. */
public final class OptInState {
    public final String id;
    public final String token;
    public final boolean optedIn;

    public OptInState(String id, String token, boolean optedIn) {
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    @Override
    public String toString() {
        return "OptInState(id=" + id + ", token=" + token + ", optedIn=" + optedIn + ")";
    }
}
