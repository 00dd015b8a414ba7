/*
 * Builder whose two methods first call ensureOpen, then apply a supplied rule or toggle state to
 * the PolicyTable held in target.
 */
package unnamed;

public final class PolicyBuilder extends BasePolicyBuilder {
    public final void addPolicy(final PolicySupplier policySupplier) {
        this.ensureOpen();
        // The supplier's get runs only after ensureOpen has returned.
        PolicyTable.addPolicy((PolicyTable) this.target, (PolicyRule) policySupplier.get());
    }

    public final void setPolicy(final StateToggler stateToggler) {
        this.ensureOpen();
        PolicyTable.setPolicy((PolicyTable) this.target, (ToggleState) stateToggler.get());
    }

    public PolicyBuilder(final PolicyRoot policyRoot) {
        super(policyRoot);
    }
}
