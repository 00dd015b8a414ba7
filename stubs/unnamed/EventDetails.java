package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The details of a logged event, under one name for two loggers. The DNS fallback reports the
 * lookup provider and host (kind 1 a success, 0 a broken host), handing them to the analytics
 * reporter as event parameters. The billing logger's message of the same name carries a flag,
 * set on a copy (toBuilder and build) so a shared message never changes.
 */
public class EventDetails implements Function0<Map<String, Object>> {
    public final String provider;
    public final String host;
    public final Object extra;
    public final byte kind;
    public boolean flag;

    public EventDetails(String provider, String host, Object extra, byte kind) {
        this.provider = provider;
        this.host = host;
        this.extra = extra;
        this.kind = kind;
    }

    /** The event parameters: the provider and the host. */
    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("provider", provider);
        params.put("host", host);
        return params;
    }

    public static void setFlag(EventDetails details, boolean flag) {
        details.flag = flag;
    }

    /** A copy to change (the billing logger reads it as its message builder). */
    public Object toBuilder() {
        EventDetails copy = new EventDetails(provider, host, extra, kind);
        copy.flag = flag;
        return copy;
    }
}
