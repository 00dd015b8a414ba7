package unnamed;

/**
 * Stands in for okhttp3's Interceptor: sees each request on its way and answers with the response.
 */
public interface RequestInterceptor {
    /**
     * Returns the response for the chain's request.
     */
    HttpResponse intercept(InterceptorChain chain);
}
