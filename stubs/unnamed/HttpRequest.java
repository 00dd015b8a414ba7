package unnamed;

/**
 * OkHttp's Request: url, method, headers, body and tags, built from the five-slot
 * {@link ConfigBuilder} (first url, second method, third headers, fourth body, fifth tags).
 */
public final class HttpRequest {
    public final Object url;
    public final String method;
    public final HeadersBuilder headers;
    public final Object body;
    public final Object tags;

    public HttpRequest(ConfigBuilder builder) {
        if (builder.first == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.first;
        this.method = builder.second != null ? (String) builder.second : "GET";
        HeadersBuilder copy = new HeadersBuilder();
        if (builder.third instanceof HeadersBuilder) {
            copy.namesAndValues.addAll(((HeadersBuilder) builder.third).namesAndValues);
        }
        this.headers = copy;
        this.body = builder.fourth;
        this.tags = builder.fifth;
    }

    /** A builder starting from this request, whose changes do not reach it. */
    public ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.first = url;
        builder.second = method;
        HeadersBuilder copy = new HeadersBuilder();
        copy.namesAndValues.addAll(headers.namesAndValues);
        builder.third = copy;
        builder.fourth = body;
        builder.fifth = tags;
        return builder;
    }

    public String header(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
