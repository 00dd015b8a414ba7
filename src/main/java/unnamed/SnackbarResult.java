/*
 * Two outcomes, Dismissed and ActionPerformed, with ordinals 0 and 1 in that order.
 */
package unnamed;

public enum SnackbarResult {
    Dismissed(),
    ActionPerformed()
}
