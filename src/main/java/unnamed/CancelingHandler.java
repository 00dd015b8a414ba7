/*
 * Callback that cancels its CancelableCall whenever it is invoked: every kind value takes the same
 * path, casts the argument to Throwable without reading it, and returns UnitValue.
 */
package unnamed;

public final class CancelingHandler implements Function3 {
    public final byte kind;
    public final CancelableCall job;

    public CancelingHandler(CancelableCall cancelableCall, byte b) {
        this.kind = b;
        this.job = cancelableCall;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails its cast before cancel runs, while null passes the cast.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
        }
    }
}
