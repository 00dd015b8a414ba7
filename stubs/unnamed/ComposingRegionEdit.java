/*
 * Unlike Compose's command, equals here is identity-based.
 */
package unnamed;

/**
 * Stands in for Compose's SetComposingRegionCommand.
 */
public final class ComposingRegionEdit extends TextEdit {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
