/*
 * Keeps one suspended call's locals between resumptions: the position, the open Closeable and the
 * resumed result.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableContinuation extends Continuation2 {
    public long position;
    public Closeable closeable;
    public Object result;
    public int resultIndex;
    public final SpeedTestTask owner;

    public CloseableContinuation(SpeedTestTask speedTestTask, Continuation2 c) {
        super(c);
        this.owner = speedTestTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of resultIndex, keeping its lower bits, then re-enters owner.execute
        // with this object.
        resultIndex |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
