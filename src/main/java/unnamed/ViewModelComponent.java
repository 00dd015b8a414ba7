package unnamed;

/**
 * The DI component of one view model: the app-wide singletons and the component retained with the
 * screen.
 */
public final class ViewModelComponent {
    public final SingletonComponent singleton;
    public final RetainedComponent retained;

    /**
     * Both parents are final and kept as given for this component's lifetime.
     */
    public ViewModelComponent(SingletonComponent singleton, RetainedComponent retained) {
        this.singleton = singleton;
        this.retained = retained;
    }
}
