/*
 * Stand-in for a configuration object a holder wraps as it is.
 */
package unnamed;

public interface WrappedConfig {
}
