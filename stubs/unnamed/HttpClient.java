package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for okhttp3.OkHttpClient as this version names it: the timeouts and interceptors the
 * builder was given, fixed when the client is built.
 */
public class HttpClient {
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int callTimeout;
    public final List<HttpInterceptor> interceptors;

    public HttpClient(HttpClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.callTimeout = builder.callTimeout;
        // Unlike OkHttp's client, this copy stays mutable.
        this.interceptors = new ArrayList<>(builder.interceptors);
    }
}
