/*
 * Immutable value made of a rollout id, a variant id, a parameter key, a parameter value and a
 * template version. Equality, hashing and text use all five fields. The four strings are compared
 * by content and the version by number.
 */
package unnamed;

public final class RolloutAssignment extends AbstractRolloutAssignment {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    /**
     * No null checks are made, yet equals and hashCode call methods on each string, so all four
     * strings must be non-null.
     */
    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractRolloutAssignment)) {
            return false;
        }
        // The cast assumes the only AbstractRolloutAssignment passed in is this class.
        RolloutAssignment other = (RolloutAssignment) obj;
        return this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion;
    }

    @Override
    public final int hashCode() {
        // Each string hash is xored in and then multiplied by 1000003, with int overflow wrapping,
        // so field order affects the result.
        int iHashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // The long version is folded into an int by xoring its two halves; (1L << 32) | 5 gives 1
        // ^ 5 = 4.
        return iHashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.rolloutId;
        String str2 = this.variantId;
        String str3 = this.parameterKey;
        String str4 = this.parameterValue;
        long j = this.templateVersion;
        // BuilderUtils appends the version and the closing brace and then builds the string.
        return BuilderUtils.appendAndBuild(new StringBuilder("RolloutAssignment{rolloutId=").append(str).append(", variantId=").append(str2)
                .append(", parameterKey=").append(str3).append(", parameterValue=").append(str4).append(", templateVersion="),
                j, "}");
    }
}
