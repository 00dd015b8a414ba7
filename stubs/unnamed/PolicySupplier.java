package unnamed;

/**
 * Stands in for the builder of a {@link PolicyRule} as a {@link PolicyBuilder} takes it: get builds
 * the rule.
 */
public interface PolicySupplier {
    Object get();
}
