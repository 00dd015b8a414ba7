/*
 * Four selection outcomes, in ordinal order from SUCCESSFUL (0) to ALREADY_SELECTED (3).
 */
package unnamed;

public enum SelectionOutcome {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    SelectionOutcome() {
    }
}
