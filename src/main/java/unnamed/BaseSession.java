package unnamed;

/**
 * Root of the session types; AbstractSessionBase extends it.
 */
public abstract class BaseSession {
}
