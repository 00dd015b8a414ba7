package unnamed;

/** Stands in for OkHttp's Headers as its common helpers read it: names and values, alternating. */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
