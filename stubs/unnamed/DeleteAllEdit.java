package unnamed;

/**
 * Stands in for Compose's DeleteAllCommand.
 */
public final class DeleteAllEdit extends TextEdit {
}
