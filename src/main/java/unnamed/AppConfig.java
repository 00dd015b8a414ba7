package unnamed;

/**
 * The build's fixed settings: the app's package, its launcher activity and the hosts it talks to.
 * The API, geo and analytics hosts are settings (system properties), so a run can point them at a
 * local server; without its setting the geo API keeps its own fixed URL (ComponentProvider2 case 12).
 */
public final class AppConfig extends ApiConfig {

    /** The application id of this build. */
    public static final String APPLICATION_ID = "com.milator.android";

    public final String launcherActivity;

    public final String packageName = APPLICATION_ID;

    /** Base URL of the app's API, ending in '/'. */
    public final String baseUrl;

    /** Base URL of the geo (IP location) API, ending in '/', where the setting gives one; else null. */
    public final String geoBaseUrl;

    /** Host the analytics events are sent to. */
    public final String serverIngestionHostUrl;

    /** Whether the extra (debug) interceptor joins the API client. */
    public final boolean interceptorEnabled;

    public AppConfig(String launcherActivity) {
        this.launcherActivity = launcherActivity;
        this.baseUrl = withSlash(System.getProperty("security.api.url", "http://127.0.0.1:8080/"));
        String geoUrl = System.getProperty("security.geo.url");
        // Left null when the setting is unset, so the geo client keeps its own URL.
        this.geoBaseUrl = geoUrl == null ? null : withSlash(geoUrl);
        this.serverIngestionHostUrl = System.getProperty("security.analytics.url", "http://127.0.0.1:8080/");
        // This is true only when the property equals "true", ignoring case; it is false when
        // unset.
        this.interceptorEnabled = Boolean.getBoolean("security.api.debug");
        // The DNS fallback retries a broken host against the API's own host; the pro API has its
        // own setting and defaults to the same host.
        this.defaultHost = java.net.URI.create(baseUrl).getHost();
        // This must come after defaultHost, which is its fallback.
        this.proHost = System.getProperty("security.api.pro.host", defaultHost);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
