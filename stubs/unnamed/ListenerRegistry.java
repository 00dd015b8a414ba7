/*
 * Stand-in for Play services' task callbacks (under this version's one name, the kind chosen by
 * tag). Tag 6: the cancellation listener a TaskCompletionHolder made with a token registers; it
 * cancels the holder's task.
 */
package unnamed;

public final class ListenerRegistry implements com.google.android.gms.tasks.Continuation {
    public final Object target;
    public final byte tag;
    /**
     * As Compose's SaveableStateHolder (the role ActionLambda2 kind 23 gives it): the registries in
     * use by key, and the saved states of the keys not in use.
     */
    public final MutableMapHolder entries = new MutableMapHolder();
    public final java.util.Map pending = new java.util.LinkedHashMap();
    /** As Play services' flag registry (CachedListener.REGISTRY): the flags by name (RegistryEntry values). */
    public final java.util.concurrent.ConcurrentHashMap byKey = new java.util.concurrent.ConcurrentHashMap();

    public ListenerRegistry() {
        this(null, (byte) 0);
    }

    public ListenerRegistry(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    public void onCanceled() {
        if (this.tag == 6) {
            ((TaskCompletionHolder) this.target).taskCompletionSource.trySetCanceled();
            return;
        }
        throw new IllegalStateException("Not a cancellation listener: tag " + this.tag);
    }

    /** Tag 8: once all the tasks (target) succeeded, a task of their results in their order. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        if (this.tag != 8) {
            throw new IllegalStateException("Not a continuation: tag " + this.tag);
        }
        java.util.List tasks = (java.util.List) this.target;
        java.util.ArrayList results = new java.util.ArrayList(tasks.size());
        for (Object each : tasks) {
            results.add(((com.google.android.gms.tasks.Task) each).getResult());
        }
        return com.google.android.gms.tasks.Tasks.forResult(results);
    }
}
