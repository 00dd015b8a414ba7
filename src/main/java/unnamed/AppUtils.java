/*
 * Collects unrelated static helpers that share no state: two composable functions driven by change
 * bitmasks and restart scopes, blocking and combining helpers for Play services Tasks, SQL
 * argument binding and one-statement execution, view-model factory and extras lookup, and
 * script-array reduce and scan callbacks. The Task helpers build on one another: forResult
 * supplies completed tasks for empty input, whenAll chains onto whenAllSucceed, and both await
 * methods finish through getTaskResult. Each composable stores a restart block built from its own
 * arguments in the restart scope, when one is returned.
 */
package unnamed;

import android.database.SQLException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Holds only static helpers; being abstract keeps it from being instantiated directly.
 */
public abstract class AppUtils
{
    /**
     * Installs a disposable effect on the current LocalHost for the ARGB form of defaultValue;
     * when defaults are recomputed and bit 0 of defaults is set, defaultValue is replaced with a
     * fixed constant first.
     */
    public static final void composeLocal(final int changed, final int defaults, long defaultValue, final Composer composer) {
        composer.startRestartGroup(2047714397);
        int dirty;
        // With bits 1 and 2 of changed clear the argument's state is unknown, so it is compared
        // here: dirty gets 4 if the value changed and bit 0 of defaults is clear, else 2. Example:
        // changed=0, defaults=0, new value gives dirty=4; same value gives dirty=2.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && composer.changedLong(defaultValue) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The second argument is false only when the low two bits of dirty are exactly 2, so
        // dirty=4 passes true and dirty=2 passes false.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // With changed bit 0 set and defaults still valid, the defaults group is skipped and
            // the passed value is kept; otherwise bit 0 of defaults swaps in the constant.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int defaultFlag = defaults & 1;
            }
            else if ((defaults & 1) != 0) {
                int marker = TextConstants.unspecified;
                defaultValue = -4294967296L;
            }
            composer.endDefaults();
            // host is null when the consumed value is absent or not a LocalHost; a null host still
            // takes part in the change check below.
            final Object local = composer.consume(LocalKeys.host);
            final LocalHost host = local instanceof LocalHost ? ((LocalHost)local) : null;
            final int argb = ColorConverter.toArgb(defaultValue);
            final Integer key = argb;
            // The non-short-circuit | makes both calls run on every pass; || would skip
            // changedInstance whenever the colour changed.
            final boolean invalid = composer.changedInt(argb) | composer.changedInstance(host);
            Object effect = composer.rememberedValue();
            // A new effect is built only when colour or host changed or nothing was remembered
            // yet; otherwise the remembered one is reused.
            if (invalid || effect == Sentinel.empty) {
                effect = new HostEffect((byte) 0, argb, host);
                composer.updateRememberedValue(effect);
            }
            // Keyed by host and the boxed colour, so a change in either gives the effect a new key
            // pair.
            PrefsHelper.disposableEffect(host, key, (EffectBlock)effect, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart block captures defaultValue after any default substitution above, not
        // necessarily the value the caller passed.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LocalRestartBlock(changed, defaults, defaultValue);
        }
    }
    
    /**
     * Renders DefaultContent inside its own restart group; the execute check receives bit 0 of
     * changed and whether changed is non-zero.
     */
    public static final void composeDefault(final int changed, final Composer composer) {
        composer.startRestartGroup(1105267312);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            final WeakHashMap entries = WeakRegistry.entries;
            DefaultContent.render(composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DefaultRestartBlock(changed);
        }
    }

    /**
     * For each anchor, finds its group and reads the group's first slot; when that slot holds a
     * RestartScope, its owner is set. Groups with no slots or other slot values are left alone,
     * and an empty list does nothing.
     */
    public static void attachListeners(final SlotStorage storage, final List list, final ScopeOwner owner) {
        if (!list.isEmpty()) {
            final int size = list.size();
            for (int i = 0; i < size; ++i) {
                final int c = storage.anchorIndex((Anchor)list.get(i));
                // A group's slots run from its own slot start to the slot end of group c+1, so k
                // below that end means at least one slot. Example: start 5 and end 5 give an empty
                // group and Sentinel.empty.
                final int r = storage.groupAddress(c);
                final int k = storage.slotStart(storage.groups, r);
                final int r2 = storage.groupAddress(c + 1);
                Object o;
                if (k < storage.slotEnd(storage.groups, r2)) {
                    o = storage.slots[storage.slotIndex(k)];
                }
                else {
                    o = Sentinel.empty;
                }
                RestartScope s;
                if (o instanceof RestartScope) {
                    s = (RestartScope)o;
                }
                else {
                    s = null;
                }
                if (s != null) {
                    s.owner = owner;
                }
            }
        }
    }

    /**
     * Returns keys of APP_STARTUP components whose key is among the normalized inputs, in the
     * order StartupComponent.entries() yields them, with duplicates dropped by the LinkedHashSet.
     */
    public static final LinkedHashSet getStartupComponents(final Collection collection) {
        // getClass() throws NullPointerException for a null collection before any work.
        collection.getClass();
        final Collection collection2 = collection;
        final HashSet<Object> set = new HashSet<Object>();
        final Iterator<String> iterator = collection2.iterator();
        while (iterator.hasNext()) {
            // Only the inputs are normalized; component keys are looked up as they are.
            set.add(ButtonLauncher.normalize(iterator.next()));
        }
        final Iterable components = StartupComponent.entries();
        final ArrayList collection3 = new ArrayList();
        final Iterator<Object> iterator2 = components.iterator();
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final StartupComponent component = (StartupComponent)next;
            if (component.timing() == InitTiming.APP_STARTUP && set.contains(component.key())) {
                collection3.add(next);
            }
        }
        final LinkedHashSet<Object> set2 = new LinkedHashSet<Object>();
        final Iterator<StartupComponent> iterator3 = collection3.iterator();
        while (iterator3.hasNext()) {
            set2.add(iterator3.next().key());
        }
        return set2;
    }
    
    /**
     * Blocks the calling thread until task finishes and returns its result; the precondition
     * checks reject the main thread and the API handler thread.
     */
    public static Object awaitTask(final Task task) {
        try {
            Preconditions.checkNotMainThread();
            Preconditions.checkNotGoogleApiHandlerThread();
            Preconditions.checkNotNull(task, "Task must not be null");
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            // One listener is registered for success, failure and cancel, so whichever outcome
            // arrives reaches the same latch.
            final AwaitListener listener = new AwaitListener();
            final DirectExecutor executor = TaskExecutorHolder.direct;
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, listener);
            task.addOnCanceledListener(executor, listener);
            listener.latch.await();
            return getTaskResult(task);
        }
        catch (Throwable thrown) {
            // Every throwable, including checked ExecutionException and InterruptedException,
            // leaves unchanged through rethrow, so no throws clause is needed.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Same flow as awaitTask but waits at most n units of timeUnit, and its checked exceptions are
     * declared.
     */
    public static Object awaitTaskTimeout(final Task task, final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException,
            TimeoutException {
        Preconditions.checkNotMainThread();
        Preconditions.checkNotGoogleApiHandlerThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        final AwaitListener listener = new AwaitListener();
        final DirectExecutor executor = TaskExecutorHolder.direct;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        // A false result means the wait ran out before the listener fired, which becomes
        // TimeoutException.
        if (listener.latch.await(n, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }
    
    /**
     * Binds each element by runtime type at its 1-based position; a null array binds nothing.
     * Example: {null, "a", true} binds null at 1, "a" at 2 and 1L at 3.
     */
    public static void bindArguments(final BindableStatement statement, final Object[] array) {
        if (array != null) {
            // Statement parameter indexes are 1-based
            for (int length = array.length, i = 0; i < length; ++i) {
                final Object o = array[i];
                if (o == null) {
                    statement.bindNull(i + 1);
                }
                else if (o instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[])o);
                }
                else if (o instanceof Float) {
                    // Floats are widened and bound as doubles; Integer, Short and Byte below
                    // likewise bind as longs.
                    statement.bindDouble(i + 1, ((Number)o).floatValue());
                }
                else if (o instanceof Double) {
                    statement.bindDouble(i + 1, ((Number)o).doubleValue());
                }
                else if (o instanceof Long) {
                    statement.bindLong(i + 1, ((Number)o).longValue());
                }
                else if (o instanceof Integer) {
                    statement.bindLong(i + 1, ((Number)o).intValue());
                }
                else if (o instanceof Short) {
                    statement.bindLong(i + 1, ((Number)o).shortValue());
                }
                else if (o instanceof Byte) {
                    statement.bindLong(i + 1, ((Number)o).byteValue());
                }
                else if (o instanceof String) {
                    statement.bindString(i + 1, (String)o);
                }
                else {
                    // Booleans bind as 1 or 0; any other type throws IllegalArgumentException
                    // naming the value and its 1-based index.
                    if (!(o instanceof Boolean)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Cannot bind ");
                        sb.append(o);
                        sb.append(" at index ");
                        sb.append(i + 1);
                        sb.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    statement.bindLong(i + 1, ((Boolean)o) ? 1L : 0L);
                }
            }
        }
    }
    
    /**
     * Returns the new task right after handing a CallableRunner holding it and callable to
     * executor; whether it is complete on return depends on when the executor runs it.
     */
    public static TaskImpl submitCallable(final Executor executor, final Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        final TaskImpl task = new TaskImpl();
        executor.execute(new CallableRunner((byte) 21, task, callable, false));
        return task;
    }

    /**
     * Prepares s on connection, steps it once and closes the statement on both paths.
     */
    public static final void executeSql(final SqlConnection connection, final String s) {
        connection.getClass();
        final CompiledStatement statement = connection.prepare(s);
        try {
            statement.step();
        }
        catch (Throwable t) {
            // On failure closeFinally receives the throwable and runs before it propagates; on
            // success it is called with null.
            try {
                throw t;
            }
            finally {
                MixpanelLogger.closeFinally(statement, t);
            }
        }
        MixpanelLogger.closeFinally(statement, null);
    }

    public static TaskImpl forException(final Exception exception) {
        final TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
    
    /**
     * whenAllSucceed and whenAll use this for empty input, passing null or an empty list.
     */
    public static TaskImpl forResult(final Object o) {
        final TaskImpl task = new TaskImpl();
        task.setResult(o);
        return task;
    }

    /**
     * Owners that are not DefaultFactoryOwner get the shared EmptyExtras.instance.
     */
    public static final Extras getViewModelCreationExtras(final StoreOwner owner) {
        if (owner instanceof DefaultFactoryOwner) {
            return ((DefaultFactoryOwner)owner).getDefaultViewModelCreationExtras();
        }
        return EmptyExtras.instance;
    }

    /**
     * Other owners fall back to the shared DefaultViewModelFactory.instance.
     */
    public static final ModelFactory getViewModelProviderFactory(final StoreOwner owner) {
        if (owner instanceof DefaultFactoryOwner) {
            return ((DefaultFactoryOwner)owner).getDefaultViewModelProviderFactory();
        }
        return DefaultViewModelFactory.instance;
    }

    /**
     * Logs t as an error with the text s followed by " failed", then returns a short label: the
     * simple class name alone when the message is null or blank, else name, ": " and message
     * through HashUtils.concat. Example: IOException with message " " gives "IOException".
     */
    public static final String describeFailure(final String s, final Throwable t) {
        // Both null checks run before logging, so a null argument throws NullPointerException with
        // no log entry.
        t.getClass();
        s.getClass();
        AppLog.logger.error(t, s.concat(" failed"));
        final String message = t.getMessage();
        Object message2;
        if (message != null && !TextUtil.isBlank(message)) {
            message2 = message;
        }
        else {
            message2 = null;
        }
        if (message2 == null) {
            return t.getClass().getSimpleName();
        }
        return HashUtils.concat(t.getClass().getSimpleName(), ": ", (String)message2);
    }

    /**
     * Always ends by throwing the unchecked android SQLException; the message joins the prefixed
     * code with ", message: " and str.
     */
    public static final void throwSqlError(final int n, final String str) {
        final String concat = StringConcat.withPrefix(n, "Error code: ").concat(", message: ".concat(str));
        throw new SQLException(concat);
    }

    // Converts the long, read as unsigned, to a double
    public static final double toUnsignedDouble(final long n) {
        return (n >>> 11) * 2048.0 + (n & 0x7ffL);
    }

    /**
     * The first part gets no separator. Example: "a" then "b" into an empty builder gives "a+b".
     */
    public static final void appendSeparated(final String s, final StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }
    
    /**
     * A null or empty list gives a task completed with null; otherwise one AllTasksListener sized
     * to the list watches every task's success, failure and cancel.
     */
    public static TaskImpl whenAllSucceed(final List list) {
        if (list != null && !list.isEmpty()) {
            final Iterator<Task> iterator = list.iterator();
            while (iterator.hasNext()) {
                // All elements are checked before any listener is attached, so a null element
                // leaves no task watched; nullError is reported and null returned.
                if (iterator.next() == null) {
                    ErrorUtil.nullError("null tasks are not accepted");
                    return null;
                }
            }
            final TaskImpl task = new TaskImpl();
            // The listener is shared across tasks; a task listed twice gets it registered twice.
            final AllTasksListener listener = new AllTasksListener(list.size(), task);
            final Iterator<Task> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final Task next = iterator2.next();
                final DirectExecutor executor = TaskExecutorHolder.direct;
                next.addOnSuccessListener(executor, listener);
                next.addOnFailureListener(executor, listener);
                next.addOnCanceledListener(executor, listener);
            }
            return task;
        }
        return forResult(null);
    }
    
    /**
     * Waits through whenAllSucceed, then continues on the main executor with a ListenerRegistry
     * over the same list; no tasks gives a completed task holding an empty list.
     */
    public static Task whenAll(final Task... a) {
        if (a.length == 0) {
            return forResult(Collections.emptyList());
        }
        // Arrays.asList wraps a without copying, so the list is backed by the caller's array.
        final List<Task> asList = Arrays.asList(a);
        final MainExecutor executor = TaskExecutorHolder.main;
        final List<Task> list = asList;
        if (list != null && !list.isEmpty()) {
            return whenAllSucceed(list).continueWithTask(executor, new ListenerRegistry(list, (byte) 8));
        }
        return forResult(Collections.emptyList());
    }
    
    /**
     * Checks success first, then cancellation; any other state throws ExecutionException wrapping
     * task.getException().
     */
    public static Object getTaskResult(final Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * True for the same reference, both null included; a null first argument with a non-null
     * second is false, otherwise o.equals decides.
     */
    public static boolean equalsNullable(final Object o, final Object obj) {
        return o == obj || (o != null && o.equals(obj));
    }

    /**
     * Reduces array with a script callback: list holds the callback expression and an optional
     * initial value, and b picks a forward walk from index 0 or a backward one from the end. The
     * callback gets accumulator, element, index and array; its result becomes the next
     * accumulator.
     */
    public static ScriptValue reduceArray(final ArrayValue array, final RequestBuilder requestBuilder, final ArrayList list, final boolean b) {
        // Fewer than one or more than two arguments are rejected before anything is evaluated.
        ArgChecks.checkMin("reduce", 1, list);
        ArgChecks.checkMax(2, "reduce", list);
        final ScriptValue evaluateOperator = ((ExpressionRouter)requestBuilder.router).evaluateOperator(requestBuilder, (ExpressionValue)list.get(0));
        if (!(evaluateOperator instanceof FunctionValue)) {
            ErrorUtil.argumentError("Callback should be a method");
            return null;
        }
        ScriptValue h;

        if (list.size() == 2) {
            final ScriptValue evaluateOperator2 = ((ExpressionRouter)requestBuilder.router).evaluateOperator(requestBuilder, (ExpressionValue)list.get(1));
            if (evaluateOperator2 instanceof FailedValue) {
                ErrorUtil.argumentError("Failed to parse initial value");
                return null;
            }
            h = evaluateOperator2;
        }
        else {
            // Without an initial value an empty array is an error, since an element must seed the
            // accumulator.
            if (array.length() == 0) {
                ErrorUtil.stateError("Empty array with no initial value error");
                return null;
            }
            h = null;
        }
        final FunctionValue function = (FunctionValue)evaluateOperator;
        final int n = array.length();
        int step = -1;
        int end = n - 1;
        int i;
        // Walks forward when b is set, backward otherwise
        if (b) {
            i = 0;
        }
        else {
            i = end;
            end = 0;
        }
        if (b) {
            step = 1;
        }
        ScriptValue o = h;
        // With no initial value the first visited element seeds the accumulator and the walk
        // starts one step on; this seed is read even where has() is false.
        if (o == null) {
            o = array.get(i);
            i += step;
        }
        // (end - i) * step >= 0 holds until i passes end in the walk direction. Example forward,
        // n=3, seeded: i=1 gives 1, i=2 gives 0, i=3 gives -1 and stops. With n=0 and an initial
        // value the first check is -1, so the initial value comes back.
        for (; (end - i) * step >= 0; i += step) {
            // Holes are skipped and never reach the callback.
            if (array.has(i)) {
                final ScriptValue o2 = array.get(i);
                final Double n8 = (double)i;
                o = function.invoke(requestBuilder, Arrays.asList(new ScriptValue[]{o, o2, new NumberValue(n8), array}));
                if (o instanceof FailedValue) {
                    ErrorUtil.stateError("Reduce operation failed");
                    return null;
                }
            }
        }
        return o;
    }

    /**
     * Runs callable on each present element in indexIterator order with element, index and array,
     * and stores callback results, not elements, at their original index. The scan stops, storing
     * nothing, at the first result whose boolean equals b; with b2 null every other result is
     * stored, otherwise only those whose boolean equals b2.
     */
    public static ArrayValue findFirstMatch(final ArrayValue array, final RequestBuilder requestBuilder, final CallableValue callable, final Boolean b, final Boolean b2) {
        final ArrayValue result = new ArrayValue();
        final Iterator<Integer> iterator = array.indexIterator();
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            if (!array.has(intValue)) {
                continue;
            }
            final ScriptValue o = array.get(intValue);
            final Double n = (double)intValue;
            final ScriptValue h = callable.invoke(requestBuilder, Arrays.asList(new ScriptValue[]{o, new NumberValue(n), array}));
            if (h.asBoolean().equals(b)) {
                break;
            }
            if (b2 == null || h.asBoolean().equals(b2)) {
                result.set(intValue, h);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the unchecked cast lets the original throwable propagate unchanged; the return type lets
        // callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * viewModel()'s default factory for an owner: the owner's own factory where it is one, else a
     * factory that calls the model's no-argument constructor (ViewModelProvider.NewInstanceFactory).
     */
    public static ViewModelFactory2 defaultFactory(final ViewModelStoreOwner2 owner) {
        if (owner instanceof ViewModelFactory2) {
            return (ViewModelFactory2) owner;
        }
        return modelClass -> {
            try {
                // Needs a no-argument constructor; a missing, inaccessible or throwing constructor
                // surfaces as RuntimeException carrying the reflective cause.
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    /** viewModel()'s default creation extras: the owners here carry none of their own, so empty ones. */
    public static ExtrasBundle defaultExtras(final ViewModelStoreOwner2 owner) {
        // A new Extras on each call; owner is not consulted.
        return new Extras();
    }
}
