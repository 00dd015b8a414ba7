/*
 * Thread factory in which kind picks the thread type: kind 0 gives a FactoryThread, and any other
 * kind gives a plain Thread named ProcessStablePhenotypeFlag; DEFAULT uses kind 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final NamedThreadFactory2 DEFAULT = new NamedThreadFactory2((byte) 1);
    public final byte kind;

    public NamedThreadFactory2(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new FactoryThread(runnable);
            default:
                {
                    // Reading this static field first ensures that PhenotypeFlagRegistry is
                    // initialized before the thread is created; the value itself is not used.
                    Object sharedState = PhenotypeFlagRegistry.sharedState;
                    return new Thread(runnable, "ProcessStablePhenotypeFlag");
                }
        }
    }
}
