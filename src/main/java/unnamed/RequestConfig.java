package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestConfig {
    public final Map headers;
    public final RequestClient client;
    public final List interceptors;
    public final RywData callAdapter;

    public RequestConfig(Map<String, String> headers, RequestClient client, List<RequestInterceptor> interceptors, RywData callAdapter) {
        headers.getClass();
        client.getClass();
        interceptors.getClass();
        this.headers = headers;
        this.client = client;
        this.interceptors = interceptors;
        this.callAdapter = callAdapter;
    }

    // Default-argument constructor: bit 8 of the mask leaves callAdapter null
    public RequestConfig(Map headers, RequestClient client, List interceptors, RywData callAdapter, int mask, DefaultConstructorMarker marker) {
        this(headers, client, interceptors, (mask & 8) != 0 ? null : callAdapter);
    }
}
