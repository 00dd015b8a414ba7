package unnamed;

/** An event of a loading step, passed to handlers that only acknowledge it. */
public class LoadEvent {
}
