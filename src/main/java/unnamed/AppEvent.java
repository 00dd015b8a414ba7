package unnamed;

/**
 * An event of the app's menu and settings screens, which the screen answers by opening a link,
 * sharing, navigating or asking for a review.
 */
public interface AppEvent {
}
