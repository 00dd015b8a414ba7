/*
 * A value event that holds the toggle's new state and is compared by that state alone.
 */
package unnamed;

/** The report-issue form's event: the first of its two toggles was switched. */
public final class PrimaryToggleChanged implements CredentialsEvent {
    /**
     * Boxed, so it may be null; equals and hashCode go through Objects, so two null events are
     * equal and hash to 0.
     */
    public final Boolean checked;

    public PrimaryToggleChanged(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimaryToggleChanged && java.util.Objects.equals(checked, ((PrimaryToggleChanged) other).checked);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(checked);
    }

    @Override
    public String toString() {
        return "PrimaryToggleChanged(checked=" + checked + ")";
    }
}
