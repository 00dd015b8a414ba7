package unnamed;

import java.util.concurrent.Executor;

/** An executor (java.util.concurrent.Executor as this version names it). */
public interface Executor2 extends Executor {
}
