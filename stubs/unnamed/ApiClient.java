package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stands in for retrofit2.Retrofit as its builder fills it: the call factory, base URL, converter
 * and call-adapter factories, and the cache of parsed service methods; create makes an API
 * interface's instance (ApiCallHandler), whose calls go to the backend at the base URL.
 */
public final class ApiClient {
    public Map<Object, Object> methodCache;
    public HttpClient callFactory;
    public HttpUrl baseUrl;
    public List<Object> converterFactories;
    public List<Object> adapterFactories;

    /** Retrofit.create: the service interface's instance, each call made against baseUrl. */
    public <T> T create(Class<T> service) {
        // Unlike Retrofit, no parsed method is ever put into methodCache.
        return ApiCallHandler.create(this, service);
    }
}
