package unnamed;

/** The report-issue form's event: the description of the issue was edited to value. */
public final class DescriptionChanged implements CredentialsEvent {
    public final String value;

    public DescriptionChanged(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by text alone, so two edits to the same text compare equal, and a null value
        // equals null.
        return other instanceof DescriptionChanged && java.util.Objects.equals(value, ((DescriptionChanged) other).value);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same text gives the same hash, and null gives 0.
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "DescriptionChanged(value=" + value + ")";
    }
}
