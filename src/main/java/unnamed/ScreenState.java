package unnamed;

/** A screen of the first run, as a start decision names it. */
public interface ScreenState {
    /**
     * The screen a start decision opens. ScreenStateImpl returns the one it was built with.
     */
    EulaScreen getScreen();
}
