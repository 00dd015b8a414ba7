/*
 * Compared by the toggle's state alone. Two events with equal checked values are equal and hash
 * alike, and that includes two nulls.
 */
package unnamed;

/** The report-issue form's event: the second of its two toggles was switched. */
public final class SecondaryToggleChanged implements CredentialsEvent {
    /**
     * May be null; equals, hashCode and toString all handle null without failing.
     */
    public final Boolean checked;

    public SecondaryToggleChanged(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SecondaryToggleChanged && java.util.Objects.equals(checked, ((SecondaryToggleChanged) other).checked);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(checked);
    }

    @Override
    public String toString() {
        return "SecondaryToggleChanged(checked=" + checked + ")";
    }
}
