package unnamed;

import android.os.Bundle;

/**
 * The navigation arguments of the home screen.
 */
public final class HomeArgs {
    public final Bundle arguments;

    public HomeArgs(Bundle arguments) {
        this.arguments = arguments;
    }
}
