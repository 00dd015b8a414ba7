package unnamed;

/**
 * Stands in for the ViewModelStore kept per key by a scoped store registry (ToggleAutofillHelper
 * kind 19): the view models that live as long as that key.
 */
public final class ScopedStore extends ModelStore {
}
