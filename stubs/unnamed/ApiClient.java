package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stands in for retrofit2.Retrofit as its builder fills it: the call factory, base URL, converter
 * and call-adapter factories, and the cache of parsed service methods.
 */
public final class ApiClient {
    public Map<Object, Object> methodCache;
    public HttpClient callFactory;
    public HttpUrl baseUrl;
    public List<Object> converterFactories;
    public List<Object> adapterFactories;
}
