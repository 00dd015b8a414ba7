/*
 * Contract for a named JsonLogic operator: getOperatorName gives its key and evaluate computes its
 * result.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

public interface JsonLogicOperation {
    Object evaluate(ObjectHolder event, ArgumentList tag, Object value, String statement) throws JsonLogicEvaluationException;

    String getOperatorName();
}
