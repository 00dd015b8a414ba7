package unnamed;

/**
 * Stands in for the view-model class a provider looks up (a KClass): a stored model matches when
 * it is an instance of it.
 */
public final class ClassMatcher {
    public final Class<?> modelClass;

    public ClassMatcher(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public final boolean matches(Object model) {
        return modelClass.isInstance(model);
    }

    /** KClass.qualifiedName: null for local and anonymous classes. */
    public final String qualifiedName() {
        // java.lang.String here; KClass says kotlin.String.
        return modelClass.getCanonicalName();
    }

    public final Class<?> type() {
        return modelClass;
    }
}
