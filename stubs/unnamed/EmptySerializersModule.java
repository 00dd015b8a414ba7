package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

/** Stands in for kotlinx.serialization's EmptySerializersModule: a, a module with nothing in it. */
public final class EmptySerializersModule {
    public static final SerializersModuleWrapper a = new SerializersModuleWrapper(SerializersModuleKt.getEmptySerializersModule());

    private EmptySerializersModule() {
    }
}
