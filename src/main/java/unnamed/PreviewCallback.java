package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Jetpack Compose's traversal callbacks that a preview node sends to the matching nodes below it
 * (kept beside PreviewFragment, whose ticket it sets); the tag picks the role. Tag 6: hands each
 * preview node reached this callback as its listener ticket.
 */
public final class PreviewCallback implements Function1<ModifierNode, Boolean> {
    public final byte tag;

    public PreviewCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public Boolean invoke(ModifierNode node) {
        // Other tags, and nodes of other types, are passed over. Returning true always lets the
        // traversal go on.
        if (tag == 6 && node instanceof PreviewFragment) {
            ((PreviewFragment) node).listenerTicket = this;
        }
        return true;
    }
}
