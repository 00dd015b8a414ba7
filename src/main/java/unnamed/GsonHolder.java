package unnamed;

public abstract class GsonHolder {
    /**
     * A single shared codec, built once at class load.
     */
    public static final NodeFactory codec = new NodeFactory(new LocalValueFactory((byte) 11), (byte) 0);
}
