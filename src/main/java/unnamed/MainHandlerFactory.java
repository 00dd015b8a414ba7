/*
 * Builds Handlers that post asynchronous messages on a given Looper. The static initializer tries
 * this for the main looper and wraps the result as a coroutine HandlerDispatcher. Any throwable is
 * turned into a failure value, so loading the class does not fail on it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainHandlerFactory {

    private static volatile Choreographer choreographer;
    public static final int FLAG_NONE = 0;

    static {
        kotlinx.coroutines.android.HandlerDispatcher holder;
        Object result;
        try {
            Handler h = createHandler(Looper.getMainLooper());
            result = kotlinx.coroutines.android.HandlerDispatcherKt.from(h);
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        // A caught failure leaves the dispatcher null.
        holder = result instanceof kotlin.Result.Failure ? null : (kotlinx.coroutines.android.HandlerDispatcher) result;
    }

    public static final Handler createHandler(Looper looper) {
        try {
            Handler handler;
            // From API 28, the public Handler.createAsync is called through reflection. Earlier
            // versions use the hidden constructor whose boolean argument makes the handler async,
            // and fall back to a plain synchronous Handler when that constructor is absent.
            if (Build.VERSION.SDK_INT >= 28) {
                Method method =
                        Handler.class.getDeclaredMethod(
                                "createAsync",
                                Looper.class);
                handler =
                        (Handler)
                                method.invoke(null, looper);
            } else {
                Constructor<Handler> constructor;
                try {
                    constructor =
                            Handler.class.getDeclaredConstructor(
                                    Looper.class,
                                    Handler.Callback.class,
                                    Boolean.TYPE);
                } catch (NoSuchMethodException x) {
                    return new Handler(looper);
                }
                handler = constructor.newInstance(looper, null, Boolean.TRUE);
            }
            return handler;
        } catch (Throwable t) {
            // Failures from reflection are rethrown as they are, not wrapped; rethrow itself
            // always throws.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
