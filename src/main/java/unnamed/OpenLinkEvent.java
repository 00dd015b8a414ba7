/*
 * An app event carrying one URL; two events are equal when their URLs are equal.
 */
package unnamed;

/** The app event: open a web link in the browser. */
public final class OpenLinkEvent implements AppEvent {
    public final String url;

    public OpenLinkEvent(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // A null url makes equals and hashCode throw NullPointerException.
        return other instanceof OpenLinkEvent && url.equals(((OpenLinkEvent) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "OpenLinkEvent(url=" + url + ")";
    }
}
