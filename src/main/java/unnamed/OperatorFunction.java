package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's callable: a function value called with the scope it runs
 * in and its argument values.
 */
public interface OperatorFunction extends ExpressionValue {
    /**
     * args holds values already resolved in the caller's scope.
     */
    ExpressionValue call(RequestBuilder scope, List args);
}
