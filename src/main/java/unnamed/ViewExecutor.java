/*
 * Executor that posts runnables by one of three routes chosen by kind. Kind 0 goes to the
 * WindowComponent's out-of-frame executor, kind 1 to its postOnAnimation, and any other kind to a
 * Handler. target must be the type that its kind expects, or execute throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ViewExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public ViewExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case (byte) 0:
                WindowComponent outOfFrameExecutor = ((WindowComponent) obj).getOutOfFrameExecutor();
                if (outOfFrameExecutor != null) {
                    // If the component has no out-of-frame executor, the runnable is not run and
                    // no error is raised.
                    outOfFrameExecutor.post(new RunnableReference(0, runnable, Runnable.class, "run", "run()V", 0, (byte) 1));
                }
                return;
            case (byte) 1:
                ((WindowComponent) obj).postOnAnimation(runnable);
                return;
            default:
                ((Handler) obj).post(runnable);
                return;
        }
    }
}
