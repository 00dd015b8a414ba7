/*
 * Stands in for a library's registry of an owner's components (under this version's name):
 * from(owner) is the owner's registry, create() a new component from it.
 */
package unnamed;

public final class ComponentRegistry {
    private final ComponentOwner owner;

    private ComponentRegistry(ComponentOwner owner) {
        this.owner = owner;
    }

    public static ComponentRegistry from(ComponentOwner owner) {
        return new ComponentRegistry(owner);
    }

    public Object create() {
        return owner.createComponent();
    }
}
