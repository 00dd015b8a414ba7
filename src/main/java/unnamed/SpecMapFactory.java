/*
 * Offers one shared SpecMap built with 0, plus fresh instances on demand.
 */
package unnamed;

public abstract class SpecMapFactory {

    public static final SpecMap DEFAULT_INSTANCE = new SpecMap(0);

    public static final SpecMap createInstance() {
        return new SpecMap();
    }
}
