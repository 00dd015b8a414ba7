/*
 * Modifier node whose state is always the same shared status key.
 */
package unnamed;

public final class StatusHolder extends ModifierNode implements StateProvider {
    public SwitchFunction content;

    @Override
    public final Object getState() {
        return StatusKey.INSTANCE;
    }
}
