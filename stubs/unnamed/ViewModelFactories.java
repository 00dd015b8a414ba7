package unnamed;

/**
 * Stand-in for Hilt's DefaultViewModelFactories: the view-model factory an activity or fragment
 * hands out as its default, a HiltViewModelFactory (this version's KeyedViewModelFactory) over the
 * component's view-model keys. The classes it does not know go to the owner's default factory, or,
 * when the owner has none, are created through their no-argument constructor, as the library's
 * NewInstanceFactory does. Each view model's component is built under the activity-retained scope,
 * which the activity's store keeps (ActivityRetainedComponentManager).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ModelFactory activityFactory(BaseCompatActivity activity, Object delegateFactory) {
        ServiceComponent component = ((ServiceComponent) EntryPointAccess.get(activity, ViewModelEntryPoint.class)).self;
        RetainedModel retained = (RetainedModel) LazyViewModel.get(activity.getViewModelStore(),
                new ViewModelFactory(activity, (byte) 0), activity.getDefaultViewModelCreationExtras(), RetainedModel.class);
        return new KeyedViewModelFactory(component.viewModelKeys(), factory(delegateFactory),
                new ViewModelComponentBuilder(component, retained.component));
    }

    public static ModelFactory fragmentFactory(BaseFragment fragment, Object delegateFactory) {
        return activityFactory(fragment.requireActivity(), delegateFactory);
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
        // Any delegate that is not a ModelFactory falls to new-instance creation; Hilt takes only
        // a factory here.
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
