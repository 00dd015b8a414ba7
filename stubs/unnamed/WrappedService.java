/*
 * Stand-in for a service object a holder wraps as it is.
 */
package unnamed;

public interface WrappedService {
}
