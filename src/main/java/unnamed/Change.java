package unnamed;

/**
 * One change to a report, such as CommentChange; it asks for no members.
 */
public interface Change {
}
