/*
 * Creates CloseableHolder objects by class. Classes present in the factories map are built by a
 * ViewModelFactory made from the component builder, and every other class goes to fallbackFactory.
 * Only the overload that takes creation extras can build a mapped class.
 */
package unnamed;

public final class KeyedViewModelFactory implements ModelFactory {
    public static final Sentinel sentinel = new Sentinel((byte) 14);
    public final FactoryMap factories;
    public final ModelFactory fallbackFactory;
    public final ViewModelFactory creator;

    public KeyedViewModelFactory(FactoryMap factoryMap, ModelFactory viewModelFactory, ViewModelComponentBuilder cacheStorage) {
        this.factories = factoryMap;
        this.fallbackFactory = viewModelFactory;
        this.creator = new ViewModelFactory(cacheStorage, (byte) 1);
    }

    @Override
    public final CloseableHolder create(Class cls) {
        if (this.factories.containsKey(cls)) {
            // A mapped class needs creation extras, so this extras-free overload refuses it
            // through ThrowHelper instead of creating it.
            ThrowHelper.throwUnsupported("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            return null;
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public final CloseableHolder create(Class cls, Extras creationExtras) {
        if (this.factories.containsKey(cls)) {
            // The map is consulted only for membership; the object itself comes from creator,
            // which receives the given extras.
            return this.creator.create(cls, creationExtras);
        }
        return this.fallbackFactory.create(cls, creationExtras);
    }
}
