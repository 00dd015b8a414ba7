package unnamed;

/**
 * A state a screen's web content reports, which the screen hands with the ClockSync to its
 * handler.
 */
public interface WebState {
}
