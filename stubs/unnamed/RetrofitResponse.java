package unnamed;

/**
 * Stands in for Retrofit's Response: a is the raw OkHttp response,
 * b the body of a successful call, c the error body of a failed one.
 */
public class RetrofitResponse {
    public OkHttpResponse a;
    public Object b;
    public ResponseBody c;
}
