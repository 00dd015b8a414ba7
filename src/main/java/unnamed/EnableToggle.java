/*
 * Two-valued enum that names whether something enables or disables.
 */
package unnamed;

public enum EnableToggle {
    ENABLES,
    DISABLES
}
