/*
 * Returns a default value chosen by a byte code fixed at construction. Several codes give the
 * shared unit value. Others build serializers, random UUIDs, small constants or null, and one
 * builds a frame source tied to the main thread's Choreographer. Any code outside 0 to 28 gives a
 * new DefaultSlot(2).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.util.UUID;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultValueProvider implements Supplier2
{
    public final byte type;
    
    public DefaultValueProvider(final byte type) {
        this.type = type;
    }
    
    @Override
    public final Object invoke() {
        // Codes that share a result, such as 24 to 28 and 6 to 8, are interchangeable. A code that
        // matches no case falls to the default branch instead of failing.
        switch (this.type) {
            case 28: {
                return UnitValue.INSTANCE;
            }
            case 27: {
                return UnitValue.INSTANCE;
            }
            case 26: {
                return UnitValue.INSTANCE;
            }
            case 25: {
                return UnitValue.INSTANCE;
            }
            case 24: {
                return UnitValue.INSTANCE;
            }
            case 23: {
                return new ListSerializer(StringSerializer.INSTANCE, (byte)0);
            }
            case 22: {
                return new ClassSerializer(Reflection.classOf(String.class), StringSerializer.INSTANCE);
            }
            case 21: {
                return 1;
            }
            case 20: {
                // Codes 19 and 20 supply null, so callers of invoke must accept a null default.
                return null;
            }
            case 19: {
                return null;
            }
            case 18: {
                return new TimestampValue(5620469498617266176L);
            }
            case 17: {
                return new SingletonSerializer("Welcome", WelcomeSource.INSTANCE, new Annotation[0]);
            }
            case 16: {
                return new SingletonSerializer("TrafficOver", TrafficOverSource.INSTANCE, new Annotation[0]);
            }
            case 15: {
                return SerializerHolder.Companion.serializer();
            }
            case 14: {
                return SerializerHolder.Companion.serializer();
            }
            case 13: {
                return new ListSerializer(StringSerializer.INSTANCE, (byte)0);
            }
            case 12: {
                return SerializerHolder.Companion.serializer();
            }
            case 11: {
                return new SingletonSerializer("Main", MainSource.INSTANCE, new Annotation[0]);
            }
            case 10: {
                return SerializerHolder.Companion.serializer();
            }
            case 9: {
                return 1.0f;
            }
            case 8: {
                return UnitValue.INSTANCE;
            }
            case 7: {
                return UnitValue.INSTANCE;
            }
            case 6: {
                return UnitValue.INSTANCE;
            }
            case 5: {
                Choreographer choreographer;
                // Choreographer.getInstance works only on a thread that has a Looper, so on the
                // main thread it is fetched directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                }
                else {
                    // Off the main thread, the choreographer is obtained on the main dispatcher.
                    final CoroutineDispatcher dispatcher = MainDispatcher.INSTANCE;
                    choreographer = (Choreographer)ButtonLauncher.runBlocking(MainDispatcherHolder.INSTANCE, new CryptoRequest(2, null, (byte)0));
                }
                // The handler is always bound to the main looper, whichever thread called invoke.
                final Handler handler = FlowsKt.createHandler(Looper.getMainLooper());
                final ChoreographerWrapper choreographerWrapper = new ChoreographerWrapper(choreographer, handler);
                return FlowsKt.createFrameSource(choreographerWrapper, choreographerWrapper.callback);
            }
            case 4: {
                return UUID.randomUUID();
            }
            case 3: {
                return "DEFAULT_TEST_TAG";
            }
            // Codes 2 and 4 return UUID objects and code 1 returns the string form. Each call
            // draws a fresh random UUID.
            case 2: {
                return UUID.randomUUID();
            }
            case 1: {
                return UUID.randomUUID().toString();
            }
            case 0: {
                final RandomSource provider = RandomProvider.INSTANCE;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. The top value is exactly Integer.MAX_VALUE, so the result never
                // overflows and never falls below 65536.
                return RandomProvider.INSTANCE.getRandom().nextInt(2147418112) + 65536;
            }
            default: {
                return new DefaultSlot(2);
            }
        }
    }
}
