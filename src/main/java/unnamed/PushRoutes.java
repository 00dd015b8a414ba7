package unnamed;

import java.util.List;

/**
 * The routes a push message opens: the subscription and product ids to offer, and where they came
 * from (Source.PUSH for a push click). PushUtils.resolve answers one for a push link that names
 * products; PushClickHandler emits one with the push's own items added.
 */
public final class PushRoutes extends Route {
    public final Source source;
    public final List list;

    public PushRoutes(Source source, List list) {
        super();
        this.source = source;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        // Sources compare by identity and lists by content. A null list makes equals and hashCode
        // throw.
        return this == obj || (obj instanceof PushRoutes && ((PushRoutes) obj).source == source && ((PushRoutes) obj).list.equals(list));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal routes hash equal.
        return 31 * source.hashCode() + list.hashCode();
    }

    @Override
    public String toString() {
        return "PushRoutes(source=" + source + ", list=" + list + ")";
    }
}
