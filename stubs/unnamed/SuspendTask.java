package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A task chosen by kind, run either as a lazy initializer (invoke()) or as a suspend step
 * (invoke(continuation)). Kind 22, the one this version builds, is LazyOpenHelper's open helper,
 * made on first use.
 */
public class SuspendTask implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public SuspendTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 22: the framework open helper of the LazyOpenHelper's database (in the no-backup
     * directory when it asks for that), with the write-ahead logging it was set to before.
     */
    @Override
    public Object invoke() {
        LazyOpenHelper helper = (LazyOpenHelper) target;
        DbOpenHelperDelegate delegate = new DbOpenHelperDelegate(helper.context, helper.databaseName, helper.callback,
                helper.useNoBackupDirectory);
        delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
        return delegate;
    }

    /** The task's value as a supplier gives it (the same as invoke()). */
    public Object get() {
        return invoke();
    }

    /** Run as a suspend step, the task completes at once with its value. */
    public Object invoke(Object continuation) {
        return invoke();
    }
}
