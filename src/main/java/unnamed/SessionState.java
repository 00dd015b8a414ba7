package unnamed;

/**
 * The state of a playback session; IdleState is the state before anything plays.
 */
public class SessionState {
}
