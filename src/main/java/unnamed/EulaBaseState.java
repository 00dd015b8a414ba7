package unnamed;

/**
 * A start decision of the access check that leads through the first run's screens: the screen the
 * app starts on and the step of the first run it is at. Analytics reports the screen as the
 * destination.
 */
public abstract class EulaBaseState implements AccessState {
    public final ScreenState screen;
    public final EulaStep step;

    protected EulaBaseState(ScreenState screen, EulaStep step) {
        this.screen = screen;
        this.step = step;
    }

    @Override
    public String getDestination() {
        // Locale.ROOT keeps the lowercasing the same on every device, so a name like WELCOME
        // always reports as "welcome".
        return screen.getScreen().name().toLowerCase(java.util.Locale.ROOT);
    }
}
