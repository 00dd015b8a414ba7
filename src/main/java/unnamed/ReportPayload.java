/*
 * Carries the three strings of an issue report as an immutable value, compared, hashed and printed
 * field by field.
 */
package unnamed;

/**
 * The issue report sent to the backend: its category, the contact e-mail and the description, all
 * trimmed.
 */
public final class ReportPayload {
    public final String category;
    public final String email;
    public final String description;

    public ReportPayload(String category, String email, String description) {
        this.category = category;
        this.email = email;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReportPayload)) {
            return false;
        }
        ReportPayload payload = (ReportPayload) other;
        // Each field is dereferenced, so a payload holding a null field makes equals and hashCode
        // throw NullPointerException.
        return category.equals(payload.category) && email.equals(payload.email) && description.equals(payload.description);
    }

    @Override
    public int hashCode() {
        // Folds the hashes with 31 in field order: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (category.hashCode() * 31 + email.hashCode()) * 31 + description.hashCode();
    }

    @Override
    public String toString() {
        return "ReportPayload(category=" + category + ", email=" + email + ", description=" + description + ")";
    }
}
