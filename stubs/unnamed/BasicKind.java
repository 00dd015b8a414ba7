package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveKind as this version's descriptor helpers test a
 * kind against it. The real PrimitiveKind is sealed, so only this version's own kinds can be one.
 */
public interface BasicKind {
}
