package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer viewModels() builds in a screen: the lazily found store owner's default
 * view-model factory when the owner has one (a screen or an activity), otherwise the screen's own.
 * The kind only tells the screens' producers apart.
 */
public final class LazyFactoryProducer implements Function0<Object> {
    public final BaseFragment fragment;
    public final Lazy owner;
    public final byte kind;

    public LazyFactoryProducer(BaseFragment fragment, Lazy owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lazy is read here, so the owner is found on first use, not when the producer is
        // built.
        Object storeOwner = owner.getValue();
        Object factory = null;
        // Only these two owner types give a default factory; any other owner falls back to the
        // screen's own.
        if (storeOwner instanceof BaseFragment) {
            factory = ((BaseFragment) storeOwner).getDefaultViewModelProviderFactory();
        } else if (storeOwner instanceof BaseCompatActivity) {
            factory = ((BaseCompatActivity) storeOwner).getDefaultViewModelProviderFactory();
        }
        // A null factory from the owner also falls back to the screen's own.
        return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
    }
}
