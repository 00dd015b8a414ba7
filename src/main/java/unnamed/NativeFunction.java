package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's built-in function base: a named function implemented in
 * Java (require, internal.platform...).
 */
public abstract class NativeFunction implements OperatorFunction {
    public final String name;

    public NativeFunction(String name) {
        this.name = name;
    }

    @Override
    public abstract ExpressionValue call(RequestBuilder scope, List args);

    @Override
    public String asString() {
        // Every native function prints as "[object Function]", whatever its name.
        return "[object Function]";
    }

    @Override
    public Double asNumber() {
        // A function used as a number gives NaN, never 0.
        return Double.NaN;
    }
}
