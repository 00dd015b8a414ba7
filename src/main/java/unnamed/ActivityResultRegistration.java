/*
 * Registers an activity-result callback only when execute runs. It asks the owner for a freshly
 * generated key, gets the registry from the supplier at that moment, and registers the contract
 * and callback under that key. It then stores the returned launcher in the shared AtomicReference,
 * where any holder of the same reference can read it later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends PendingAction {
    public final ResultKeySource owner;
    public final RegistrySupplier registryProvider;
    public final AtomicReference launcherHolder;
    public final ResultContract contract;
    public final ResultCallback callback;

    public ActivityResultRegistration(ResultKeySource owner, RegistrySupplier registryProvider, AtomicReference launcherHolder, ResultContract contract, ResultCallback callback) {
        this.owner = owner;
        this.registryProvider = registryProvider;
        this.launcherHolder = launcherHolder;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ResultKeySource owner = this.owner;
        String key = owner.generateActivityResultKey();
        ResultLauncher launcher = ((ResultRegistry) this.registryProvider.apply()).register(key, owner, this.contract, this.callback);
        this.launcherHolder.set(launcher);
    }
}
