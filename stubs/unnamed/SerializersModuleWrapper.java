package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands in for kotlinx.serialization's SerializersModule: it wraps
 * the real module. n(collector) hands the module's contents to a collector; the validator PolymorphismValidator
 * checks them against its configuration.
 */
public class SerializersModuleWrapper {
    public final SerializersModule module;

    public SerializersModuleWrapper(SerializersModule module) {
        this.module = module;
    }

    public void n(PolymorphismValidator collector) {
        collector.check(this);
    }
}
