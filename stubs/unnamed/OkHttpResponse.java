package unnamed;

/**
 * Stands in for OkHttp's Response: H is isSuccessful, c the status
 * message, d the status code.
 */
public class OkHttpResponse {
    /** isSuccessful: the status code is in 200..299. */
    public boolean H;
    public String c;
    public int d;
}
