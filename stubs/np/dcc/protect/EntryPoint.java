package np.dcc.protect;

/**
 * Stand-in for the protector's runtime, which loads the native bodies of a protected class. The
 * bodies are written in Java here, so there is nothing to load.
 */
public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int classIndex) {
        // Nothing to load.
    }
}
