package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's DefaultViewModelProviderFactory (NewInstanceFactory): makes a
 * view model with its no-argument constructor.
 */
public final class DefaultViewModelFactory implements ModelFactory {
    public static final DefaultViewModelFactory instance = new DefaultViewModelFactory();

    /**
     * Private in this stub, unlike the public constructor of Lifecycle's NewInstanceFactory.
     */
    private DefaultViewModelFactory() {
    }

    @Override
    public CloseableHolder create(Class modelClass) {
        try {
            return (CloseableHolder) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
