package unnamed;

/**
 * The API hosts the DNS fallback retries against when a looked-up host fails: the pro API's host
 * for api-pro requests, the default API host for all others.
 */
public abstract class ApiConfig {
    public String defaultHost;
    public String proHost;
}
