/*
 * ProviderSource that only holds the ProviderFactory given at construction.
 */
package unnamed;

public final class DelegatingProvider implements ProviderSource {

    public final ProviderFactory factory;

    public DelegatingProvider(ProviderFactory factory) {
        this.factory = factory;
    }
}
