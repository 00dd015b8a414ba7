package unnamed;

/** A flag with the value it guards: isSet tells whether the value was given. */
public class FlagHolder {
    public volatile boolean isSet;
    public volatile Object value;

    public void set(Object value) {
        this.value = value;
        this.isSet = true;
    }
}
