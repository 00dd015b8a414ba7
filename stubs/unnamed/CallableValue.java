package unnamed;

import java.util.List;

/** A script value that can be called with the evaluation scope and its arguments. */
public interface CallableValue {
    ScriptValue invoke(Object scope, List args);
}
