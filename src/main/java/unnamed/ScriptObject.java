/*
 * Describes an object with named properties that scripts can read, test and set. callMethod
 * resolves a method by name through these properties.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
  ScriptValue getProperty(String name);

  boolean hasProperty(String name);

  void setProperty(String name, ScriptValue value);

  static ScriptValue callMethod(ScriptObject object,
                                Identifier varExpr,
                                RequestBuilder request,
                                ArrayList<ScriptValue> argList) {
    final String methodName = varExpr.name;

  // A property with the method's name takes precedence, so an object property named hasOwnProperty
  // hides the built-in check below.
  if (object.hasProperty(methodName)) {
    final ScriptValue methodValue = object.getProperty(methodName);
    if (!(methodValue instanceof ScriptFunction)) {
      ErrorUtil.raise(StringConcat.concat(methodName, " is not a function"));
      // If raise returns, null is returned. The same holds for an unknown method at the end.
      return null;
    }
    final ScriptFunction method = (ScriptFunction) methodValue;

    return method.call(request, argList);
  }
  else {
    if ("hasOwnProperty".equals(methodName)) {
      // Needs exactly the argument count given to the validator. The argument is evaluated and
      // turned into a string before the property is looked up.
      Validator.checkArgCount("hasOwnProperty", 1, argList);
      final ScriptValue nameValue = argList.get(0);
      final String name = ((ExpressionRouter) request.evaluator).evaluateOperator(request, nameValue).asString();
      if (object.hasProperty(name))
        return ScriptValue.TRUE;
      else
        return ScriptValue.FALSE;
    }
  }

    ErrorUtil.raise(StringFormatter.concat("Object has no function ", methodName));
    return null;
  }
}
