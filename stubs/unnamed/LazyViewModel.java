package unnamed;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelLazy (what viewModels() and activityViewModels()
 * give): on the first read it takes the view model of its class from the owner's store, or has the
 * factory create it with the extras and puts it there (ViewModelProvider.get), and keeps it.
 */
public class LazyViewModel implements Lazy<Object> {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private CloseableHolder cached;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        CloseableHolder viewModel = cached;
        if (viewModel == null) {
            viewModel = get((ModelStore) storeProducer.invoke(), (ModelFactory) factoryProducer.invoke(),
                    extrasProducer == null ? null : (Extras) extrasProducer.invoke(), javaClass(viewModelClass));
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return cached != null;
    }

    /** The Java class of a Kotlin class reference, including this version's own (ClassRef). */
    public static Class javaClass(KClass kClass) {
        if (kClass instanceof ClassRef) {
            return ((ClassRef) kClass).getJClass();
        }
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /**
     * ViewModelProvider.get: the model is kept under "androidx.lifecycle.ViewModelProvider.DefaultKey:"
     * and its class's canonical name, so a store holds one model of each class.
     */
    public static CloseableHolder get(ModelStore store, ModelFactory factory, Extras extras, Class modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        CloseableHolder existing = store.get(key);
        // Returned as is; ViewModelProvider also hands it to an OnRequeryFactory's onRequery.
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        Extras creationExtras = new Extras(extras);
        creationExtras.set(Extras.VIEW_MODEL_KEY, key);
        // No retry with the one-argument create on AbstractMethodError, as ViewModelProvider does.
        CloseableHolder created = factory.create(modelClass, creationExtras);
        store.put(key, created);
        return created;
    }
}
