package unnamed;

import java.util.ArrayList;

/** Stands in for OkHttp's Headers.Builder as its common helpers fill it: names and values, alternating. */
public final class HeaderListBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);

    /** The empty builder; kind 0 is the only kind callers pass. */
    public HeaderListBuilder(byte kind) {
    }
}
