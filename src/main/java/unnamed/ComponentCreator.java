package unnamed;

/**
 * Stands in for Firebase's ComponentFactory: the component made from the container. Implementers
 * name it create or getComponents; each leads to the other, so whichever one a class overrides is
 * the one that runs.
 */
public interface ComponentCreator {
    default Object create(ComponentContext container) {
        return getComponents(container);
    }

    default Object getComponents(ComponentContext container) {
        return create(container);
    }
}
