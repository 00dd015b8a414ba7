package unnamed;

/** Stands in for kotlinx.serialization's ClassDiscriminatorMode under this version's name we0: where the class discriminator is written. */
public enum we0 {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
