package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's function value that exposes a built-in to scripts: the
 * root scope binds "require" to one of these, and calling it runs the wrapped function.
 */
public final class RequireHandler implements OperatorFunction {
    public final NativeFunction function;

    public RequireHandler(NativeFunction function) {
        this.function = function;
    }

    @Override
    public ExpressionValue call(RequestBuilder scope, List args) {
        // Scope and arguments pass through unchanged. The result and any exception are the wrapped
        // function's.
        return function.call(scope, args);
    }

    @Override
    public String asString() {
        // The string form also comes from the wrapped function.
        return function.asString();
    }
}
