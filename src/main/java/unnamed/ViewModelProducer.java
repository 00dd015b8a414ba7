package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The producers that viewModels() builds over a screen's lazily found store owner: 2 and 22 give
 * the owner's view-model store, 3 and 23 its default creation extras (none when the owner has no
 * defaults).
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
        switch (kind) {
            case 2:
            case 22:
                return ((StoreOwner) storeOwner).getViewModelStore();
            case 3:
            case 23:
                if (storeOwner instanceof BaseFragment) {
                    return ((BaseFragment) storeOwner).getDefaultViewModelCreationExtras();
                }
                if (storeOwner instanceof BaseCompatActivity) {
                    return ((BaseCompatActivity) storeOwner).getDefaultViewModelCreationExtras();
                }
                return new Extras();
            default:
                throw new IllegalArgumentException("Unknown producer kind " + kind);
        }
    }
}
