package unnamed;

/** A value of the tag manager's script engine, read as a boolean or as text the way JavaScript does. */
public interface ScriptValue {
    ScriptValue TRUE = new ScriptBoolean(true);
    ScriptValue FALSE = new ScriptBoolean(false);

    Boolean asBoolean();

    String asString();

    /** The engine's true and false. */
    final class ScriptBoolean implements ScriptValue {
        private final boolean value;

        ScriptBoolean(boolean value) {
            this.value = value;
        }

        @Override
        public Boolean asBoolean() {
            return value;
        }

        @Override
        public String asString() {
            return Boolean.toString(value);
        }

        @Override
        public String toString() {
            return asString();
        }
    }
}
