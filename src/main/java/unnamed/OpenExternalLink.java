/*
 * Action that carries one ExternalUrl, with equality and hashing based on that link.
 */
package unnamed;

public final class OpenExternalLink implements Action {
    public final ExternalUrl link;

    public OpenExternalLink(final ExternalUrl link) {
        // getClass() on a null link throws NullPointerException, so no instance holds a null link.
        link.getClass();
        this.link = link;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // This is a reference comparison: two instances match only when they hold the very same
        // ExternalUrl object.
        if (o instanceof OpenExternalLink && this.link == ((OpenExternalLink)o).link) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.link.hashCode();
    }

    public final String toString() {
        return "OpenExternalLink(link=" + this.link + ")";
    }
}
