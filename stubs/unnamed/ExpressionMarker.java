package unnamed;

/**
 * Marks the roles ExpressionRouter plays for the tag-script runtime (its operator router).
 */
public interface ExpressionMarker {
}
