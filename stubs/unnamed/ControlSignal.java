package unnamed;

/**
 * Stands in for the tag-script runtime's control-flow result (break, continue or return with its
 * value); a statement list stops at the first one.
 */
public final class ControlSignal implements ExpressionValue {
    public final String type;
    public final ExpressionValue value;

    public ControlSignal(String type, ExpressionValue value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String asString() {
        return value == null ? type : value.asString();
    }
}
