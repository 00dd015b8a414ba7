package unnamed;

import kotlinx.coroutines.flow.Flow;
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
}
