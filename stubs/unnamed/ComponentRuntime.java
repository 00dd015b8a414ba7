/*
 * Stands in for Firebase's ComponentRuntime (under this version's name): its processor
 * (lazyRegistry) makes a component's instance through the component's factory.
 */
package unnamed;

public final class ComponentRuntime {
    public final Processor lazyRegistry = new Processor();

    public static final class Processor {
        /** The factory of the container's component makes the instance from that container. */
        public Object compute(ComponentContext container) {
            return container.entry.factory.invoke(container);
        }
    }
}
