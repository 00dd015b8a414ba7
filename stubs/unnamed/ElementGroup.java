package unnamed;

/**
 * kotlinx.serialization's SerialDescriptor of a class or collection (one whose elements the
 * encoder writes one by one) under this version's name; its element descriptors are of the same kind.
 */
public interface ElementGroup extends ElementDescriptor {
    @Override
    ElementDescriptor getElementDescriptor(int index);
}
