package unnamed;

public abstract class DispatcherHolder {
    public static final ValueNodeFactory dispatcher;
    /** The IO dispatcher, as the promo screen's close and open actions read it before launching on it. */
    public static final DispatcherRef DEFAULT = new DispatcherRef(DispatcherPool.io);

    static {
        // Built once, when the class is first loaded.
        LocalValueFactory valueFactory = new LocalValueFactory((byte) 7);
        dispatcher = new ValueNodeFactory(valueFactory, (byte) 1);
    }
}
