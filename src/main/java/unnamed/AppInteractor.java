package unnamed;

/**
 * What a view model needs of the app around it, gathered by the DI graph: the settings keys,
 * analytics, the first-start tracker and lazy handles on the server-list cache and the country
 * registry. The graph fills the fields after building it.
 */
public class AppInteractor {
    public ConfigKeys configKeys;
    public Analytics analytics;
    public FirstAppStartTracker startTracker;
    public ConnectionProvider lifecycleProvider;
    public ConnectionProvider imageProvider;
}
