package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

/** Stands in for kotlinx.serialization's EmptySerializersModule under this version's name em5: a, a module with nothing in it. */
public final class em5 {
    public static final SerializersModuleWrapper a = new SerializersModuleWrapper(SerializersModuleKt.getEmptySerializersModule());

    private em5() {
    }
}
