package unnamed;

/**
 * A change value, such as CommentChange; it asks for no members.
 */
public interface Change {
}
