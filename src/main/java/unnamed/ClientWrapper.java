/*
 * BaseClient subclass that only passes its ClientConfig to the base constructor.
 */
package unnamed;

public final class ClientWrapper extends BaseClient {
    public ClientWrapper(ClientConfig clockworkClient) {
        super(clockworkClient);
    }
}
