package unnamed;

/** OkHttp's HttpUrl: a request's URL. */
public final class RequestUrl {
    private final String url;

    /**
     * Keeps any string as given, unparsed; OkHttp's HttpUrl rejects a malformed URL instead.
     */
    public RequestUrl(String url) {
        this.url = url;
    }

    public String asString() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
