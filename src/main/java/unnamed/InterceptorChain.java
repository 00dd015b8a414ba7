package unnamed;

/**
 * Stands in for okhttp3's Interceptor.Chain: the request being handled and the way on to the next
 * interceptor or the network.
 */
public abstract class InterceptorChain {
    public final ComponentContext request;

    protected InterceptorChain(ComponentContext request) {
        this.request = request;
    }

    /**
     * The request passed may differ from the chain's own. The response comes from the next
     * interceptor or the network.
     */
    public abstract HttpResponse proceed(ComponentContext request);
}
