package unnamed;

/**
 * Stand-in for Hilt's DefaultViewModelFactories: the view-model factory an activity or fragment
 * hands out as its default. Hilt's own is a HiltViewModelFactory (this version's
 * KeyedViewModelFactory) over the component's map of view-model providers, which routes the
 * classes it does not know to the owner's default factory. Until that map is built, the factory
 * here is the owner's default factory when it has one, and otherwise creates a view model through
 * its no-argument constructor, as the library's NewInstanceFactory does.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ModelFactory activityFactory(BaseCompatActivity activity, Object delegateFactory) {
        return factory(delegateFactory);
    }

    public static ModelFactory fragmentFactory(BaseFragment fragment, Object delegateFactory) {
        return factory(delegateFactory);
    }

    /** The name some screens give {@link #fragmentFactory}. */
    public static ModelFactory forFragment(BaseFragment fragment, Object delegateFactory) {
        return fragmentFactory(fragment, delegateFactory);
    }

    /** The name some screens give {@link #fragmentFactory}. */
    public static ModelFactory getFragmentFactory(BaseFragment fragment, Object delegateFactory) {
        return fragmentFactory(fragment, delegateFactory);
    }

    private static ModelFactory factory(Object delegateFactory) {
        if (delegateFactory instanceof ModelFactory) {
            return (ModelFactory) delegateFactory;
        }
        return NEW_INSTANCE;
    }

    private static final ModelFactory NEW_INSTANCE = new ModelFactory() {
        @Override
        public CloseableHolder create(Class modelClass) {
            try {
                return (CloseableHolder) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    };
}
