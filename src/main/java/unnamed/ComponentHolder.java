package unnamed;

/**
 * Something that owns a dependency component (the Application, an activity or a fragment) and
 * hands it out; entry points are looked up on that component.
 */
public interface ComponentHolder {

    Object component();
}
