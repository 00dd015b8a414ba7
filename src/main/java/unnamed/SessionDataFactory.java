package unnamed;

/**
 * Stands in for Firebase Sessions' session-data serializer as it recovers from a corrupt store:
 * a fresh session comes from its generator.
 */
public final class SessionDataFactory {
    public final Generator generator;

    public SessionDataFactory(Generator generator) {
        this.generator = generator;
    }

    /** Stands in for the session generator: the next session after the given one (null for none). */
    public interface Generator {
        /**
         * Gets null when there is no earlier session; the result becomes the current session.
         */
        SessionInfo generate(Object previous);
    }
}
