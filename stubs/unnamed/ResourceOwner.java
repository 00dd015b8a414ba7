package unnamed;

/** Stands in for the Compose runtime's slot owner: the slots that holders are placed in by index. */
public class ResourceOwner {
    public Object[] slots;
}
