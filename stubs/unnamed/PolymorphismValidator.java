package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Stands in for kotlinx.serialization's PolymorphismValidator: what a
 * module is checked with when a Json is made from config. Its classDiscriminator must not be
 * empty, as every polymorphic subclass is written with it.
 */
public final class PolymorphismValidator {
    public final JsonConfiguration config;

    public PolymorphismValidator(JsonConfiguration config) {
        this.config = config;
    }

    public void check(SerializersModuleWrapper module) {
        if (config.h != ClassDiscriminatorMode.NONE && (config.f == null || config.f.isEmpty())) {
            throw new IllegalArgumentException("Class discriminator should not be empty when polymorphic classes are written with it");
        }
    }
}
