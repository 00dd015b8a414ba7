package unnamed;

/** A value set later and read through its accessor. */
public class LazyValueHolder {
    public final ValueAccessor accessor;
    public Object value;

    public LazyValueHolder(ValueAccessor accessor) {
        this.accessor = accessor;
    }
}
