/*
 * Immutable value object for a browser session, made of an id, a load request and an optional
 * current URL, with equality, hashing and text built over all three fields.
 */
package unnamed;

public final class BrowserSession {
    public final long id;
    public final LoadRequest loadRequest;
    public final String currentUrl;

    public BrowserSession(long j, LoadRequest loadRequest, String str) {
        this.id = j;
        this.loadRequest = loadRequest;
        this.currentUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // loadRequest must be non-null because its equals and hashCode are called directly;
            // currentUrl may be null, which hashCode maps to 0.
            return (obj instanceof BrowserSession) && this.id == ((BrowserSession) obj).id && this.loadRequest.equals(((BrowserSession) obj).loadRequest) && Objects2.areEqual(this.currentUrl, ((BrowserSession) obj).currentUrl);
        }
        return true;
    }

    public final int hashCode() {
        // Example: id 1, a loadRequest hash of 5 and a null currentUrl give (5 + 1*31)*31 + 0 =
        // 1116.
        int hashCode = (this.loadRequest.hashCode() + (Long.hashCode(this.id) * 31)) * 31;
        String str = this.currentUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrowserSession(id=");
        sb.append(this.id);
        sb.append(", loadRequest=");
        sb.append(this.loadRequest);
        return HashUtils.appendFieldAndClose(sb, ", currentUrl=", this.currentUrl, ")");
    }
}
