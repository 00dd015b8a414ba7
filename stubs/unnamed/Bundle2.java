package unnamed;

/**
 * Stand-in for Compose's FocusRequester under this version's name: asks the focus system to move
 * focus to the node it is attached to. No node tree is built here, so the request is only counted.
 */
public final class Bundle2 {
    public int requests;

    public void requestFocus() {
        requests++;
    }
}
