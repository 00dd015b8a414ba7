package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for Jetpack Compose's {@code BackgroundKt.background(color, shape)} under the name this
 * version's files call it by. Nothing is drawn here, so the modifier is handed back as it is.
 * It also holds kotlinx.serialization's missing-field throw (PluginExceptionsKt) under the names the
 * model classes call; it hands on to the real one.
 */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }

    /** Throws the MissingFieldException naming the required fields not among seen. */
    public static void throwMissing(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void missingFieldError(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** The current value of a composition local where the reading node is. */
    public static Object currentValueOf(LocalReader reader, LocalKey key) {
        return reader.currentValueOf(key);
    }

    /**
     * The combined flow as collectors see it: a value equal to the last one is not repeated. It is
     * a FlowSource, as the readers of the interactor's flow take it.
     */
    public static Flow combine(Flow flow) {
        return new DistinctFlowSource(flow);
    }

    /** kotlinx's distinctUntilChanged: a value equal to the last one is not repeated. */
    public static <T> Flow<T> toFlow(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The same for a local store's entitlement flag, as the flow by the name its readers take (KeyPairResult). */
    public static KeyPairResult toFlow(ActionDispatcher2 flow) {
        Flow<Boolean> distinct = FlowKt.distinctUntilChanged(flow);
        return (collector, continuation) -> distinct.collect((FlowCollector) collector, continuation);
    }

    private static final class DistinctFlowSource extends DelegatingFlowSource {
        DistinctFlowSource(Flow flow) {
            super(FlowKt.distinctUntilChanged(flow));
        }
    }

    /** The network's transports as one text, e.g. "wifi" or "cellular+vpn"; "none" without any. */
    public static String toConnectionInfo(java.util.List<NetworkTransport> transports) {
        if (transports.isEmpty()) {
            return "none";
        }
        StringBuilder text = new StringBuilder();
        for (NetworkTransport transport : transports) {
            if (text.length() > 0) {
                text.append('+');
            }
            text.append(transport.name().toLowerCase(java.util.Locale.ROOT));
        }
        return text.toString();
    }

    /** Stands in for androidx.core's bundleOf: a Bundle of the given key-value pairs (KeyValuePair or ValuePair). */
    public static android.os.Bundle bundleOf(Object... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Object item : pairs) {
            // Both stand-ins of kotlin.Pair (KeyValuePair and ValuePair) are taken.
            String key;
            Object value;
            if (item instanceof KeyValuePair) {
                KeyValuePair pair = (KeyValuePair) item;
                key = (String) pair.first;
                value = pair.second;
            } else {
                ValuePair pair = (ValuePair) item;
                key = (String) pair.first;
                value = pair.second;
            }
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                // A CharSequence that is not a String and is neither Parcelable nor Serializable
                // ends up here, while androidx's bundleOf stores it with putCharSequence.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
