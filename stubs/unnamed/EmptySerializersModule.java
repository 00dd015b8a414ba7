package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

/** Stands in for kotlinx.serialization's EmptySerializersModule: a, a module with nothing in it. */
public final class EmptySerializersModule {
    public static final ux a = new ux(SerializersModuleKt.getEmptySerializersModule());

    private EmptySerializersModule() {
    }
}
