package unnamed;

/**
 * Stands in for the value type of the embedded tag-script runtime (the measurement library's small
 * JavaScript-like interpreter) as this version names it; RequestBuilder.kt also calls it Values.
 * Every script value converts to a string, a number and a boolean the way the script language does.
 */
public interface ExpressionValue extends ScriptValue {
    /** The script's undefined. */
    ExpressionValue UNDEFINED = new Constant("undefined", Double.NaN, false);
    /** The script's null; also the result of running no statements. */
    ExpressionValue NONE = new Constant("null", 0.0, false);

    default String asString() {
        return String.valueOf(this);
    }

    default Double asNumber() {
        try {
            return Double.valueOf(asString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    default Boolean asBoolean() {
        return Boolean.TRUE;
    }

    /** A fixed value (undefined, null) with its script conversions. */
    final class Constant implements ExpressionValue {
        private final String text;
        private final double number;
        private final boolean truth;

        Constant(String text, double number, boolean truth) {
            this.text = text;
            this.number = number;
            this.truth = truth;
        }

        @Override
        public String asString() {
            return text;
        }

        @Override
        public Double asNumber() {
            return number;
        }

        @Override
        public Boolean asBoolean() {
            return truth;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
