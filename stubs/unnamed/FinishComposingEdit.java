package unnamed;

/**
 * Stands in for Compose's FinishComposingTextCommand.
 */
public final class FinishComposingEdit extends TextEdit {
}
