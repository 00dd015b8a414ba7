package unnamed;

/** Stands in for Compose's State under this version's name z06: a value read during composition. */
public interface z06 extends StateValue {
}
