/*
 * Value holder pairing a required token with an optional delay, with equality, hashing and
 * toString over both fields.
 */
package unnamed;

public final class RywData {
    public final String rywToken;
    public final Long rywDelay;

    public RywData(String token, Long delay) {
        // Rejects a null token by throwing NullPointerException from getClass; delay may be null.
        token.getClass();
        this.rywToken = token;
        this.rywDelay = delay;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RywData) {
                RywData data = (RywData) object;
                if (rywToken.equals(data.rywToken) && DateUtils.areEqual(rywDelay, data.rywDelay)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the token hash plus the delay hash, or plus 0 when the delay is
        // null.
        int result = rywToken.hashCode() * 31;
        Long longObj = this.rywDelay;
        return result + (longObj == null ? 0 : longObj.hashCode());
    }

    @Override
    public final String toString() {
        String token = this.rywToken;
        Long longObj = this.rywDelay;
        StringBuilder sb = new StringBuilder();
        sb.append("RywData(rywToken=");
        sb.append(token);
        sb.append(", rywDelay=");
        sb.append(longObj);
        sb.append(")");
        return sb.toString();
    }
}
