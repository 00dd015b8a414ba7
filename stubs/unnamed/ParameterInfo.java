package unnamed;

/** Stand-in for the Compose runtime's parameter source information: a parameter's sorted index. */
public final class ParameterInfo {
    public final int sortedIndex;

    public ParameterInfo(int sortedIndex) {
        this.sortedIndex = sortedIndex;
    }
}
