package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The name some screens give {@link LazyViewModel} (AndroidX Lifecycle's ViewModelLazy).
 */
public final class ViewModelLazy extends LazyViewModel {
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
