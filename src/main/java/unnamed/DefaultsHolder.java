/*
 * Holds one shared LocalValue, built at class load from a ValueNodeFactory.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final LocalValue defaultStore;

    static {
        ValueNodeFactory factory = new ValueNodeFactory((byte) 17);
        defaultStore = new LocalValue(factory, (byte) 0);
    }
}
