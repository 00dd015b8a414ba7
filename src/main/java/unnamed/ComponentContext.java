package unnamed;

import com.google.firebase.components.ComponentContainer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for two library types under one name: okhttp3.Request (built from a request builder:
 * a RequestBuilder whose primary slot holds the URL; newBuilder copies it back) and Firebase's
 * ComponentContainer (components looked up by their key; made for one component of a runtime, it
 * is the container that component's factory gets).
 */
public class ComponentContext implements ComponentContainer {
    /** The kind of RequestBuilder that builds requests: primary is the URL. */
    public static final byte REQUEST_BUILDER_KIND = 3;

    public final Object url;
    public final Map<Object, Object> components = new LinkedHashMap<>();
    public final ComponentEntry entry;

    public ComponentContext(RequestBuilder builder) {
        this.url = builder.primary;
        // Built as a request, so it holds no component entry.
        this.entry = null;
    }

    public ComponentContext(ComponentRuntime runtime, ComponentEntry entry) {
        this.url = null;
        // Built as a container, so url is null and newBuilder gives a builder with no URL.
        this.entry = entry;
    }

    public final RequestBuilder newBuilder() {
        // Puts the URL back in the primary slot under kind 3, so the builder builds requests
        // again.
        return new RequestBuilder(url, REQUEST_BUILDER_KIND);
    }

    @Override
    public final Object get(Object key) {
        // Null for a key never put; components starts empty in both constructors.
        return components.get(key);
    }
}
