package unnamed;

/**
 * Stands in for Hilt's ActivityRetainedComponentViewModel: the view model that keeps the
 * activity-retained scope (ScopeOwner) alive across configuration changes; when it is cleared,
 * the scope's retained lifecycle tells its listeners and the saved-state holder lets go.
 */
public final class RetainedModel extends CloseableHolder {
    public final ScopeOwner component;
    public final ExtrasWrapper savedStateHolder;

    public RetainedModel(ScopeOwner component, ExtrasWrapper savedStateHolder) {
        this.component = component;
        this.savedStateHolder = savedStateHolder;
    }

    @Override
    public void onCleared() {
        // The base class's cleanup runs first, then the scope's lifecycle, then the saved-state
        // holder.
        super.onCleared();
        ((ClosingHelper) component.lazyValue.get()).clear();
        savedStateHolder.clear();
    }
}
