/*
 * Holds a service component and a lazily provided value built from a new ScopeValueFactory, and
 * keeps a field that points to itself.
 */
package unnamed;

public final class ScopeOwner implements ScopeEntryPoint, ScopeInjector, ScopeFactory {
    public final ServiceComponent owner;
    public final LazyProvider lazyValue;
    public final ScopeOwner self = this;

    public ScopeOwner(ServiceComponent component) {
        this.owner = component;
        this.lazyValue = ConnectionProvider.provide(new ScopeValueFactory());
    }
}
