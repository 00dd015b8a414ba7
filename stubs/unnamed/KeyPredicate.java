package unnamed;

/**
 * Decides on a key event (the answer is a Boolean).
 */
public interface KeyPredicate {
    Object invoke(Object event);
}
