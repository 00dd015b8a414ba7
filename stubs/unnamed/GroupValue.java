package unnamed;

/** Stands in for kotlin.text.MatchGroup as this version names it: the text one group matched. */
public final class GroupValue {
    public final String value;

    public GroupValue(String value) {
        this.value = value;
    }
}
