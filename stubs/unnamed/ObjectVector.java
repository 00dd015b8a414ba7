package unnamed;

/** Stands in for Compose's MutableVector under this version's name ObjectVector: content holds the first size items. */
public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;
}
