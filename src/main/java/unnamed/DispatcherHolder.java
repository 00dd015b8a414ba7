package unnamed;

public abstract class DispatcherHolder {
    public static final ValueNodeFactory dispatcher;

    static {
        // Built once, when the class is first loaded.
        LocalValueFactory valueFactory = new LocalValueFactory((byte) 7);
        dispatcher = new ValueNodeFactory(valueFactory, (byte) 1);
    }
}
