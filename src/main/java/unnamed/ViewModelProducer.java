package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The producers that viewModels() builds over a screen's lazily found store owner: an even kind
 * (2, 22, ...) gives the owner's view-model store, an odd kind (3, 23, ...) its default creation
 * extras (none when the owner has no defaults). The screens number their pairs apart.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final Lazy owner;
    public final byte kind;

    public ViewModelProducer(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object storeOwner = owner.getValue();
        // Only parity matters: a negative odd kind also takes the extras branch, because its
        // remainder is -1.
        if (kind % 2 == 0) {
            // The Lazy resolves the owner on the first call. An owner that is not a StoreOwner
            // throws here.
            return ((StoreOwner) storeOwner).getViewModelStore();
        }
        if (storeOwner instanceof BaseFragment) {
            return ((BaseFragment) storeOwner).getDefaultViewModelCreationExtras();
        }
        if (storeOwner instanceof BaseCompatActivity) {
            return ((BaseCompatActivity) storeOwner).getDefaultViewModelCreationExtras();
        }
        // An owner of neither base type gets empty extras.
        return new Extras();
    }
}
