/*
 * Immutable application-state value with a builder round-trip, value equality, hashing and a text
 * form. execution is the one object field that must be non-null, since equals and hashCode
 * dereference it directly. The five other object fields may be null and are compared and hashed
 * null-safely, and uiOrientation is a plain int.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo2 extends ApplicationData {
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ApplicationInfo2(Execution execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    /**
     * Copies every field into a new ApplicationBuilder; the lists are shared by reference rather
     * than copied, so the builder and this value see the same list objects.
     */
    public final ApplicationBuilder toBuilder() {
        ApplicationBuilder builder = new ApplicationBuilder();
        builder.execution = this.execution;
        builder.customAttributes = this.customAttributes;
        builder.internalKeys = this.internalKeys;
        builder.background = this.background;
        builder.currentProcessDetails = this.currentProcessDetails;
        builder.appProcessDetails = this.appProcessDetails;
        builder.uiOrientation = this.uiOrientation;
        builder.setMask = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ApplicationData) {
                ApplicationInfo2 that = (ApplicationInfo2)(ApplicationData)other;
                // A null field equals only a null field on the other side; otherwise the field's
                // own equals decides, and uiOrientation is compared with ==. Every condition must
                // hold for the result to be true.
                if (this.execution.equals(that.execution)
                        && (this.customAttributes == null ? that.customAttributes == null : this.customAttributes.equals(that.customAttributes))
                        && (this.internalKeys == null ? that.internalKeys == null : this.internalKeys.equals(that.internalKeys))
                        && (this.background == null ? that.background == null : this.background.equals(that.background))
                        && (this.currentProcessDetails == null ? that.currentProcessDetails == null : this.currentProcessDetails.equals(that.currentProcessDetails))
                        && (this.appProcessDetails == null ? that.appProcessDetails == null : this.appProcessDetails.equals(that.appProcessDetails))
                        && this.uiOrientation == that.uiOrientation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same mixing as the equality fields: start from execution's hash XOR 1000003
        // times 1000003. Then, for each nullable field, XOR in its hash (0 for null) and multiply
        // by 1000003 again.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        hashCode = (hashCode ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.background == null ? 0 : this.background.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.appProcessDetails == null ? 0 : this.appProcessDetails.hashCode())) * 1000003;
        // uiOrientation is XORed in last with no further multiply; for example, a running value of
        // 8 and orientation 1 give 9.
        return hashCode ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        // The text starts with Application{ rather than the class name, and null fields print as
        // null.
        StringBuilder builder = new StringBuilder("Application{execution=");
        builder.append(this.execution);
        builder.append(", customAttributes=");
        builder.append(this.customAttributes);
        builder.append(", internalKeys=");
        builder.append(this.internalKeys);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", currentProcessDetails=");
        builder.append(this.currentProcessDetails);
        builder.append(", appProcessDetails=");
        builder.append(this.appProcessDetails);
        builder.append(", uiOrientation=");
        builder.append(this.uiOrientation);
        builder.append("}");
        return builder.toString();
    }
}
