package unnamed;

import java.util.List;

/** A script function: callable, true, and printed as its name. */
public abstract class FunctionValue implements ScriptValue, CallableValue {
    public final String name;

    protected FunctionValue(String name) {
        this.name = name;
    }

    @Override
    public abstract ScriptValue invoke(Object scope, List args);

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public String asString() {
        return "function " + name + "() { [native code] }";
    }
}
