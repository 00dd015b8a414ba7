/*
 * Stand-in for Play services' cancellation token and its relay (under this version's one name):
 * a token holds the task that completes when cancellation is requested; a relay is the success
 * listener on that task that tells the token's cancellation listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ContinuationTask implements OnSuccessListener<Object> {
    /** The token's task: it completes when cancellation is requested. */
    public final TaskImpl task;
    /** The relay's listener. */
    public final ListenerRegistry listener;

    /** A token whose cancellation has not been requested. */
    public ContinuationTask() {
        this.task = new TaskImpl();
        this.listener = null;
    }

    /** A relay from the token's task to the listener. */
    public ContinuationTask(ContinuationTask token, ListenerRegistry listener) {
        this.task = token.task;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object ignored) {
        this.listener.onCanceled();
    }
}
