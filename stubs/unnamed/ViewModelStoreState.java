package unnamed;

import android.os.Bundle;

/**
 * Stands in for lifecycle-viewmodel-compose's remembered view-model store state of one call site:
 * the owner it was made for, the composition key, the saved arguments, the creation extras and
 * the factory; its store keeps the entries that the call site's scopes share.
 */
public final class ViewModelStoreState extends ScopeHolder {
    public final StoreOwner owner;
    public final Long key;
    public final Bundle arguments;
    public final ExtrasBundle extras;
    public final ModelFactory factory;

    public ViewModelStoreState(StoreOwner owner, Long key, Bundle arguments, ExtrasBundle extras, ModelFactory factory) {
        this.owner = owner;
        this.key = key;
        this.arguments = arguments;
        this.extras = extras;
        this.factory = factory;
    }
}
