package unnamed;

import java.util.List;

/**
 * Stands in for the tag-script runtime's statement message: a literal or an operator call with its
 * argument statements, as the container delivers it before conversion to a value.
 */
public final class Statement {
    public final int type;
    public final String text;
    public final double number;
    public final List<Statement> arguments;

    public Statement(int type, String text, double number, List<Statement> arguments) {
        this.type = type;
        this.text = text;
        this.number = number;
        this.arguments = arguments;
    }
}
