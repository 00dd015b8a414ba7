package unnamed;

/**
 * Stand-in for Kotlin's {@code Function3} as Compose-compiled code names it here: a lambda of one
 * argument plus the composer and changed flags (a slot's content, a select clause's handler).
 */
public interface CallContext {
    Object invoke(Object first, Object second, Object third);
}
