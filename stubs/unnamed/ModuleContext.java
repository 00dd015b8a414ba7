package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/** kotlinx.serialization's SerializersModule as this version's encoders hand it out. */
public final class ModuleContext {
    public static final ModuleContext EMPTY = new ModuleContext(SerializersModuleKt.getEmptySerializersModule());

    public final SerializersModule module;

    public ModuleContext(SerializersModule module) {
        this.module = module;
    }
}
