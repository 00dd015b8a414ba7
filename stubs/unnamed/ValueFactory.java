package unnamed;

/**
 * Stands in for the default factories of Compose's static Android composition locals: reading one
 * that nothing provides fails, naming it (kind 22 LocalContext, 23 LocalImageVectorCache,
 * 24 LocalResourceIdCache, 25 LocalView, 26 LocalLifecycleOwner).
 */
public final class ValueFactory implements Supplier2 {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String name;
        switch (this.kind) {
            case 22:
                name = "LocalContext";
                break;
            case 23:
                name = "LocalImageVectorCache";
                break;
            case 24:
                name = "LocalResourceIdCache";
                break;
            case 25:
                name = "LocalView";
                break;
            default:
                name = "LocalLifecycleOwner";
                break;
        }
        CompositionLocals.throwNotPresent(name);
        return null;
    }

    /**
     * The tag-script runtime's conversion of a statement to a value: a statement with arguments
     * is an operator call named by its text (its arguments converted in turn), type 2 a number
     * and any other statement its text.
     */
    public static ExpressionValue of(Statement statement) {
        if (statement.arguments != null && !statement.arguments.isEmpty()) {
            java.util.ArrayList<ExpressionValue> arguments = new java.util.ArrayList<>(statement.arguments.size());
            for (Statement argument : statement.arguments) {
                arguments.add(of(argument));
            }
            return new FunctionCall(statement.text, arguments);
        }
        if (statement.type == 2) {
            return new NumberValue(statement.number);
        }
        return new TextNode(statement.text);
    }

    /** A text literal of the tag-script runtime. */
    private static final class TextNode implements ValueNode {
        private final String text;

        TextNode(String text) {
            this.text = text;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public Object getValue() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
