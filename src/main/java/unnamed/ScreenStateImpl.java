package unnamed;

import android.os.Bundle;

/** A screen of the first run; the arguments it is opened with are taken (the first run opens with none) and not kept. */
public final class ScreenStateImpl implements ScreenState {
    public final EulaScreen screen;

    /**
     * args is neither read nor stored; only the screen is kept.
     */
    public ScreenStateImpl(EulaScreen screen, Bundle args) {
        this.screen = screen;
    }

    @Override
    public EulaScreen getScreen() {
        return screen;
    }
}
