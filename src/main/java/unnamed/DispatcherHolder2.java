/*
 * Holds one static ValueNodeFactory, built once at class initialization from the shared
 * DispatcherSource instance.
 */
package unnamed;

public abstract class DispatcherHolder2 {
    public static final ValueNodeFactory dispatcher;

    static {
        DispatcherSource source = DispatcherSource.INSTANCE;
        dispatcher = new ValueNodeFactory(source, (byte)0);
    }
}
