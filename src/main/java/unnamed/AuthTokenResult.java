/*
 * Immutable result of a token request: the token string, an int response code and an expiration
 * timestamp, with value-based equals and hashCode and a toString that names codes 1 to 3. Equality
 * and hashing treat response code 0 as an unset code that matches only another 0, while nonzero
 * codes go through RuntimeHelpers.
 */
package unnamed;

public final class AuthTokenResult {
    public final long expirationTimestamp;
    /**
     * Code 0 counts as unset in equals and hashCode; toString prints 1 as OK, 2 as BAD_CONFIG, 3
     * as AUTH_ERROR and any other value, 0 included, as null.
     */
    public final int responseCode;
    public final String token;

    public AuthTokenResult(String token, int responseCode, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthTokenResult) {
            AuthTokenResult tokenResult = (AuthTokenResult) obj;
            String str = tokenResult.token;
            String str2 = this.token;
            // The token is compared null-safely, so two null tokens match, and the expiration must
            // match exactly before the code is checked.
            if ((str2 == null ? str == null : str2.equals(str)) && this.expirationTimestamp == tokenResult.expirationTimestamp) {
                int i = tokenResult.responseCode;
                int i2 = this.responseCode;
                if (i2 == 0) {
                    if (i == 0) {
                        return true;
                    }
                } else if (RuntimeHelpers.valuesEqual(i2, i)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash folds in the token (0 when null), the expiration's two 32-bit halves XORed
        // together and the code's hash, XORing and multiplying by 1000003 between steps.
        int hashCode = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
        long j = this.expirationTimestamp;
        int i2 = (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        int i3 = this.responseCode;
        if (i3 == 0) {
            i = 0;
        } else {
            i = RuntimeHelpers.valueHash(i3);
        }
        return i2 ^ i;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        switch (i) {
            case 1:
                str = "OK";
                break;
            case 2:
                str = "BAD_CONFIG";
                break;
            case 3:
                str = "AUTH_ERROR";
                break;
            default:
                str = "null";
                break;
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
