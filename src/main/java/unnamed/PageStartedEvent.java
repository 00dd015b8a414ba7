/*
 * Browser event value; two events with the same url are equal and hash alike.
 */
package unnamed;

/** Browser event: a page of the given url started loading. */
public final class PageStartedEvent {
    public final String url;

    public PageStartedEvent(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // The constructor accepts a null url, which then makes equals and hashCode throw.
        return other instanceof PageStartedEvent && this.url.equals(((PageStartedEvent) other).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "PageStarted(url=" + this.url + ")";
    }
}
