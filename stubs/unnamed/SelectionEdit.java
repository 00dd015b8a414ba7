package unnamed;

/**
 * Stands in for Compose's SetSelectionCommand.
 */
public final class SelectionEdit extends TextEdit {
    public final int start;
    public final int end;

    /**
     * Equality here is identity, unlike Compose's, which compares start and end.
     */
    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
