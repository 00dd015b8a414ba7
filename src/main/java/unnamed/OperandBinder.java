package unnamed;

/**
 * Binds a value into a tag-script scope and returns the scope, for chaining.
 */
public interface OperandBinder {
    /**
     * The returned scope is the one bound into.
     */
    RequestBuilder bindOperand(ExpressionValue value);
}
