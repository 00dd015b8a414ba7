package unnamed;

import android.os.Bundle;

/** A screen of the first run with the arguments it is opened with (null: none). */
public final class ScreenStateImpl implements ScreenState {
    public final EulaScreen screen;
    public final Bundle args;

    public ScreenStateImpl(EulaScreen screen, Bundle args) {
        this.screen = screen;
        this.args = args;
    }

    @Override
    public EulaScreen getScreen() {
        return screen;
    }
}
