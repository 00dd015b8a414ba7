/*
 * A value event for the report form: two events are equal when they name the same category object.
 */
package unnamed;

/** The report-issue form's event: a report category was picked. */
public final class CategorySelected implements CredentialsEvent {
    public final ReportCategory category;

    public CategorySelected(ReportCategory category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CategorySelected && category == ((CategorySelected) other).category;
    }

    @Override
    public int hashCode() {
        // A null category hashes to 0, which agrees with equals, since it treats two null
        // categories as equal.
        return category == null ? 0 : category.hashCode();
    }

    @Override
    public String toString() {
        return "CategorySelected(category=" + category + ")";
    }
}
