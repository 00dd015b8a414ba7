package unnamed;

/**
 * Stands in for AndroidX's SavedStateViewModelFactory: a model factory bound to an owner's
 * lifecycle and saved-state registry.
 */
public interface SavedStateFactory extends ModelFactory {
    Object getRegistry();

    Object getLifecycle();
}
