package unnamed;

import android.content.Context;

/**
 * How the tunnel client is set up: the application context it runs in, the client kind the DI
 * graph picks (4 for the tunnel manager) and whether it starts enabled.
 */
public final class ClientOptions {
    public final Context context;
    /**
     * Kept as a byte; 4 picks the tunnel manager, and other values are not checked here.
     */
    public final byte kind;
    public final boolean enabled;

    public ClientOptions(Context context, byte kind, boolean enabled) {
        this.context = context;
        this.kind = kind;
        this.enabled = enabled;
    }
}
