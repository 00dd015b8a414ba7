package unnamed;

/**
 * The activity's view model, shared with the screens that ask for it (the paywall). Its component
 * provider builds it from the tunnel service, locations, analytics, country registry, locale store,
 * VPN controller, interactor, state holder, ads config and the application; those types, and the
 * members built from them, join it as they come into the build.
 */
public final class MainViewModel extends BaseViewModel {
}
