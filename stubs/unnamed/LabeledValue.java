package unnamed;

/** A value kept with a label; value is what it yields. */
public class LabeledValue {
    public Object value;
}
