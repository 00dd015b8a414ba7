package unnamed;

/**
 * Something that owns a dependency component (the Application, an activity or a fragment) and
 * hands it out; entry points are looked up on that component.
 */
public interface ComponentHolder {

    /** Holders implement this or one of the names they give it, b() or generatedComponent(). */
    default Object component() {
        return b();
    }

    default Object b() {
        return generatedComponent();
    }

    default Object generatedComponent() {
        throw new AbstractMethodError(getClass().getName() + " hands out no component");
    }
}
