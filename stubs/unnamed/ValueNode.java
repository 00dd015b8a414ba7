package unnamed;

/**
 * Stands in for the tag-script runtime's typed value node: a value with a type code (2 is a
 * number) and its Java value. Nodes are script values, converting through their Java value.
 */
public interface ValueNode extends ExpressionValue {
    int getType();

    Object getValue();

    @Override
    default String asString() {
        Object value = getValue();
        if (value instanceof Double) {
            double d = (Double) value;
            if (!Double.isInfinite(d) && d == Math.rint(d)) {
                return Long.toString((long) d);
            }
        }
        return String.valueOf(value);
    }

    @Override
    default Double asNumber() {
        Object value = getValue();
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return ExpressionValue.super.asNumber();
    }

    @Override
    default Boolean asBoolean() {
        Object value = getValue();
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return !(Double.isNaN(d) || d == 0.0);
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }
}
