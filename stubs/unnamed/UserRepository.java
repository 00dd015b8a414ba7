package unnamed;

/**
 * The signed-in user, as the account screen reads it.
 */
public interface UserRepository {
}
