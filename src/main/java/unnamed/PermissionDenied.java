package unnamed;

/** The permission prompt's result: denied; the link explains how to grant it. */
public final class PermissionDenied implements Event2 {
    /**
     * May be null; equals and hashCode handle that through Objects.
     */
    public final String url;

    public PermissionDenied(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both links are equal, or both are null.
        return other instanceof PermissionDenied && java.util.Objects.equals(url, ((PermissionDenied) other).url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "PermissionDenied(url=" + url + ")";
    }
}
