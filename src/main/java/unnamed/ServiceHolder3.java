/*
 * Holds one ResultCallback2, set at construction and never reassigned.
 */
package unnamed;

public final class ServiceHolder3 {
    public final ResultCallback2 service;

    public ServiceHolder3(ResultCallback2 resultCallback2) {
        this.service = resultCallback2;
    }
}
