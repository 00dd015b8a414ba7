/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

/** Entry to the push SDK: one instance per process. */
public final class PushSdk {

    private static final PushSdkImpl SDK = new PushSdkImpl();

    private PushSdk() {
    }

    public static Object sdk() {
        return SDK;
    }
}
