/*
 * A value event carrying one edited string; equality, hashing and printing all derive from that
 * string alone.
 */
package unnamed;

/** The report-issue form's event: the contact e-mail was edited to value. */
public final class EmailChanged implements CredentialsEvent {
    public final String value;

    public EmailChanged(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two events whose values are both null compare equal instead of
        // throwing.
        return other instanceof EmailChanged && java.util.Objects.equals(value, ((EmailChanged) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "EmailChanged(value=" + value + ")";
    }
}
