package unnamed;

/**
 * Stands in for the Play services thread class its thread factory ({@link NamedThreadFactory2},
 * kind 0) makes: a plain thread running the given task.
 */
public class FactoryThread extends Thread {
    public FactoryThread(Runnable runnable) {
        super(runnable);
    }
}
