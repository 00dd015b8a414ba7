package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory: an owner that gives its
 * own default factory and creation extras.
 */
public interface DefaultFactoryOwner {
    Extras getDefaultViewModelCreationExtras();

    ModelFactory getDefaultViewModelProviderFactory();
}
