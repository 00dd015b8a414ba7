package unnamed;

/** Options given to a {@link CheckerHolder} check. */
public class CheckOptions {
}
