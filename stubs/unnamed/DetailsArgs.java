package unnamed;

import android.os.Bundle;

/**
 * The navigation arguments of the details screen.
 */
public final class DetailsArgs {
    public final Bundle arguments;

    public DetailsArgs(Bundle arguments) {
        this.arguments = arguments;
    }
}
