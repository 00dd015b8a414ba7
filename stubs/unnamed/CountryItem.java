package unnamed;

/** A country row of the locations list: its code state, whether it is selected and expanded, made through its default-argument constructor. */
public final class CountryItem {
    public final StreamingCodeState state;
    public final boolean selected;
    public final boolean expanded;
    public final Object servers;

    public CountryItem(StreamingCodeState state, boolean selected, boolean expanded, Object servers, int defaultsMask) {
        this.state = state;
        this.selected = selected;
        this.expanded = expanded;
        this.servers = servers;
    }
}
