package unnamed;

/**
 * Stands in for Volley's JsonRequest as the HTTP stack reads it: the url, the JSON body it posts
 * and the retry policy whose timeout each attempt uses.
 */
public abstract class JsonRequest {
    public final String url;
    public final String body;
    public final RetryState retryPolicy = new RetryState();

    protected JsonRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Volley's getBody gives these as UTF-8 bytes.
     */
    public String getBody() {
        return body;
    }

    public RetryState getPolicy() {
        return retryPolicy;
    }
}
