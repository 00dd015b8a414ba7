package unnamed;

/**
 * Stands in for the tag-script runtime's marker of a value that still has to be evaluated (an
 * operator call); the scope evaluates these before using them.
 */
public interface OperatorValue extends ExpressionValue {
}
