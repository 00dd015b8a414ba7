package unnamed;

/**
 * The name this version's own view models give their base, AndroidX Lifecycle's ViewModel.
 */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
