package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the tag-script runtime's command value: an operator call, named by the operator's
 * code string, with its unevaluated argument values.
 */
public final class FunctionCall implements ExpressionValue {
    public final String name;
    public final ArrayList arguments;

    public FunctionCall(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return name + arguments;
    }
}
