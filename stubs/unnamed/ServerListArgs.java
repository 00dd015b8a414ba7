package unnamed;

import android.os.Bundle;

/**
 * The navigation arguments of the server list screen.
 */
public final class ServerListArgs {
    public final Bundle arguments;

    public ServerListArgs(Bundle arguments) {
        this.arguments = arguments;
    }
}
