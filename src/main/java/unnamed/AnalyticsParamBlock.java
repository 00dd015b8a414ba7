package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An analytics event's parameter block (a suspend (Bundle) -> Unit) by kind; kind 5 writes the
 * source of a shown web link.
 */
public final class AnalyticsParamBlock implements Function2<Bundle, Continuation<? super Unit>, Object> {
    public final Object value;
    public final Continuation<?> completion;
    public final byte kind;

    public AnalyticsParamBlock(Object value, Continuation<?> completion, byte kind) {
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Bundle bundle, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 5:
                // For kind 5, value must be a WebLinkSource or this cast throws.
                bundle.putString("source", ((WebLinkSource) value).value);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(Byte.valueOf(kind));
        }
    }
}
