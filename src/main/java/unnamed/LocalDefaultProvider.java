/*
 * Supplies a default value chosen by the kind byte fixed at construction. Each produce call runs
 * the switch afresh. Kinds that build objects, such as the StaticValueProvider wrappers, the
 * main-thread Handler, the name map and DpValue, return a new instance each time. Other kinds
 * return shared singletons, constants or reflected methods. Kinds 2, 3 and 20 throw instead of
 * returning.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.HashMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalDefaultProvider implements FlowProducer {

    public final byte kind;

    public LocalDefaultProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * hostProvider is not stored, so only kind affects produce.
     */
    public LocalDefaultProvider(ProviderHost hostProvider, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        Object result = null;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 6:
            case 24:
                result = null;
                break;
            case 2:
                // Kinds 2 and 20 throw IllegalStateException with a message naming the missing
                // local.
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            case 3:
                // Kind 3 throws the exception that ExceptionFactory builds from this message.
                throw ExceptionFactory.create("Unexpected call to default provider");
            case 4:
                result = new StaticValueProvider(ContentDefaults.INSTANCE, (byte) 0);
                break;
            case 5:
                // Maps each entry's name() to its key field. Five is only the starting capacity,
                // so more entries still fit.
                HashMap map = new HashMap<>(5);
                for (KeyedConstant entry : (Iterable<KeyedConstant>) KeyedConstant.entries) {
                    map.put(entry.name(), entry.key);
                }
                result = map;
                break;
            case 7:
            case 27:
            case 28:
                result = unitValue;
                break;
            case 8:
                result = new Handler(Looper.getMainLooper());
                break;
            case 9:
                result = Boolean.TRUE;
                break;
            case 10:
                result = Float.valueOf(0.0f);
                break;
            case 11:
                result = new StaticValueProvider(ColorDefaults.INSTANCE, (byte) 0);
                break;
            case 12:
                result = new StaticValueProvider(ShapeDefaults.INSTANCE, (byte) 0);
                break;
            case 13:
                Method method = null;
                try {
                    // Looks up the hidden getThreadSession method by reflection and opens it with
                    // setAccessible. Any Throwable, including a missing method or denied access,
                    // yields null rather than an exception.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    m.setAccessible(true);
                    method = m;
                } catch (Throwable t) {
                    method = null;
                }
                result = method;
                break;
            case 14:
                Method beginMethod = null;
                try {
                    // If SqliteReflection's thread session method is null, or any step throws, the
                    // result stays null.
                    Method threadSession = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class cls = threadSession.getReturnType();
                        if (cls != null) {
                            // Searches the session's return type for the four-argument
                            // beginTransaction overload (int, listener, int, CancellationSignal).
                            // Unlike kind 13, the method is not made accessible.
                            beginMethod = cls.getDeclaredMethod(
                                    "beginTransaction",
                                    new Class[]{
                                            Integer.TYPE,
                                            SQLiteTransactionListener.class,
                                            Integer.TYPE,
                                            CancellationSignal.class
                                    }
                            );
                        }
                    }
                } catch (Throwable t) {
                    beginMethod = null;
                }
                result = beginMethod;
                break;
            case 15:
                result = new StaticValueProvider(TypographyDefaults.INSTANCE, (byte) 0);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
                result = Float.valueOf(0.0f);
                break;
            case 20:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 21:
                CoroutineDispatcher d = MainDispatcher.DEFAULT;
                // MainDispatcher.DEFAULT is read, but only the immediate dispatcher of
                // DispatcherRegistry.main is returned.
                result = DispatcherRegistry.main.immediate;
                break;
            case 22:
                result = (StyleSpec) StyleDefaults.defaultStyle.getValue();
                break;
            case 23:
                ValueNodeFactory factory = NodeFactories.DEFAULT;
                result = EmptyNode.INSTANCE;
                break;
            case 25:
                result = new StaticValueProvider(SpacingDefaults.INSTANCE, (byte) 0);
                break;
            case 26:
                result = new DpValue(48.0f);
                break;
            default:
                // Reached only by bytes outside 0 to 28, such as a negative byte or 29, since
                // every kind in that range has its own case.
                result = FallbackValue.DEFAULT;
                break;
        }
        return result;
    }
}
