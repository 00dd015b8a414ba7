package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands in for kotlinx.serialization's SerializersModule under this version's name ux: it wraps
 * the real module. n(collector) hands the module's contents to a collector; the validator PolymorphismValidator
 * checks them against its configuration.
 */
public class ux {
    public final SerializersModule module;

    public ux(SerializersModule module) {
        this.module = module;
    }

    public void n(PolymorphismValidator collector) {
        collector.check(this);
    }
}
