package np;

/**
 * Stand-in for the protector's resource-id fog. It decodes nothing: the hidden value is handed back
 * as it is, so whatever reads a resource through it finds none.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int hiddenId) {
        return hiddenId;
    }
}
