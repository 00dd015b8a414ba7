package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory: creates the view model of a class,
 * with or without the creation extras. Each form falls back to the other, as the library's
 * defaults do.
 */
public interface ModelFactory {
    default CloseableHolder create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default CloseableHolder create(Class modelClass, Extras extras) {
        return create(modelClass);
    }

    /** The lookup a provider makes: by the model class, with the store key in the extras. */
    default CloseableHolder create(ClassMatcher modelClass, Factory extras) {
        return createWith(modelClass.type(), extras);
    }

    default CloseableHolder createWith(Class modelClass, Factory extras) {
        return create(modelClass, extras);
    }

    default CloseableHolder createDefault(Class modelClass) {
        return create(modelClass);
    }
}
