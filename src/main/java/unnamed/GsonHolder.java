/*
 * Holds one shared ValueNodeFactory, built once when the class is initialised.
 */
package unnamed;

public abstract class GsonHolder {
    public static final ValueNodeFactory codec = new ValueNodeFactory(new LocalValueFactory((byte) 11), (byte) 0);
}
