package unnamed;

/** Stands in for kotlin.text.MatchGroup: the text a group matched. */
public final class GroupValue {
    public final String value;

    public GroupValue(String value) {
        this.value = value;
    }
}
