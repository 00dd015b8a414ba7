package unnamed;

/**
 * Stands in, under this version's one name, for several library helpers: Material's AlertDialog
 * and Compose's AnimatedVisibility as the screens call them (nothing is composed by this build's
 * composer), and Kotlin's closeFinally (closes a resource after a failure, keeping the failure);
 * and, as a base class, Firebase Performance's configuration flag (BackgroundTraceCounter).
 */
public abstract class PathDrawer {
    protected PathDrawer() {
    }

    /** The name a Firebase Performance flag reports its trace under. */
    public abstract String traceName();

    /**
     * The app's alert dialog: title, message, confirm and dismiss texts by resource id, shown while
     * visible; confirming calls onConfirm, dismissing onDismiss.
     */
    public static void alertDialog(Modifier2 modifier, int titleRes, int messageRes, int confirmRes, Object icon, Object confirmColors,
            int dismissRes, long containerColor, Object properties, Object textStyle, boolean visible, Supplier2 onConfirm,
            Object onConfirmLabel, Supplier2 onDismiss, Object onDismissLabel, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1141451473);
        composer.skipToGroupEnd();
        composer.endRestartGroup();
    }

    /**
     * The app's prompt on a public network: retry, forget the network, or ignore the warning.
     * Nothing is composed by this build's composer.
     */
    public static void publicNetworkPrompt(FlowProducer onRetry, FlowProducer onForgetNetwork, FlowProducer onIgnore, Composer composer,
            int changed) {
        composer.startRestartGroup(1733270338);
        composer.skipToGroupEnd();
        composer.endRestartGroup();
    }

    /** Closes the resource; a failure while closing is added to the cause instead of replacing it. */
    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        if (resource == null) return;
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // A checked close failure is wrapped here, whereas Kotlin's closeFinally lets it
                // through unwrapped.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /**
     * Compose's BlendMode (an int, Clear = 0 to Luminosity = 28, in the same order as android.graphics.BlendMode's
     * constants) as the platform's BlendMode; an unknown value draws as SrcOver, as Compose's own conversion does.
     */
    public static android.graphics.BlendMode toBlendMode(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER;
    }
}
