package unnamed;

import android.os.Bundle;

/**
 * The navigation arguments of the server picker screen.
 */
public final class ServerPickerArgs {
    public final Bundle arguments;

    public ServerPickerArgs(Bundle arguments) {
        this.arguments = arguments;
    }
}
