/*
 * Value holder for an HTTP status code and an optional body, compared by both fields.
 */
package unnamed;

public final class FeatureFlagsResponse {
    public final String body;
    public final int statusCode;

    public FeatureFlagsResponse(int i, String str) {
        this.statusCode = i;
        this.body = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlagsResponse)) {
            return false;
        }
        FeatureFlagsResponse featureFlagsResponse = (FeatureFlagsResponse) obj;
        // The cheap int comparison runs before the body comparison.
        if (this.statusCode != featureFlagsResponse.statusCode) {
            return false;
        }
        return Objects2.areEqual(this.body, featureFlagsResponse.body);
    }

    @Override
    public final int hashCode() {
        // 31 times the status plus the body hash, with a null body adding 0: status 200 and no
        // body give 6200.
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        String str = this.body;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder("FeatureFlagsHttpResponse(statusCode=").append(this.statusCode).append(", body="), this.body, ')');
    }
}
