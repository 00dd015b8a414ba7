/*
 * Evaluates one named tag-script command over its unevaluated arguments. evaluate looks the name
 * up in Operator and runs it only if this group lists it. Each argument is then resolved through
 * the scope only when it is read. Results come back as NumberValue for numbers, Literal for
 * strings and booleans, or the shared NONE and UNDEFINED values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the tag-script runtime's operator groups: each group evaluates the operators listed
 * in it (0 bitwise, 1 comparison, 2 control, 3 logical, 4 loops, 5 arithmetic, 6 the catch-all for
 * unknown commands, 7 variables and access). This stand-in runs the value-level operators of each
 * group; a command it does not run fails as not supported.
 */
public final class OperatorGroup {
    public final byte kind;
    /**
     * Raw list of Operator values this group accepts; evaluate checks it with contains, so it
     * starts empty and every command fails until it is filled.
     */
    public final ArrayList operators = new ArrayList();

    public OperatorGroup(byte kind) {
        this.kind = kind;
    }

    public final ExpressionValue evaluate(String name, RequestBuilder scope, ArrayList args) {
        Operator op = Operator.fromName(name);
        // Unknown names, commands not listed here, and every command of a kind-6 group all fail
        // with the same message.
        if (kind == 6 || op == null || !operators.contains(op)) {
            throw new IllegalArgumentException("Command not supported");
        }
        switch (op) {
            case NULL:
                return ExpressionValue.NONE;
            case UNDEFINED:
                return ExpressionValue.UNDEFINED;
            case AND: {
                ExpressionValue left = arg(scope, args, 0);
                // The result is an operand, not a fresh boolean: left if it is false by asBoolean,
                // otherwise the right side, which is resolved only in that case.
                return left.asBoolean() ? arg(scope, args, 1) : left;
            }
            case OR: {
                ExpressionValue left = arg(scope, args, 0);
                return left.asBoolean() ? left : arg(scope, args, 1);
            }
            case NOT:
                return new Literal(!arg(scope, args, 0).asBoolean());
            case TERNARY:
            case IF: {
                boolean test = arg(scope, args, 0).asBoolean();
                if (test) {
                    return arg(scope, args, 1);
                }
                // Without an else argument, a false test yields UNDEFINED.
                return args.size() > 2 ? arg(scope, args, 2) : ExpressionValue.UNDEFINED;
            }
            case EXPRESSION_LIST:
            case BLOCK: {
                // Each argument is resolved in order for its effects, and the last one's value is
                // the result; no arguments give UNDEFINED.
                ExpressionValue last = ExpressionValue.UNDEFINED;
                for (int i = 0; i < args.size(); i++) {
                    last = arg(scope, args, i);
                }
                return last;
            }
            case QUOTE:
                // The first argument is returned without resolving it, so the scope never
                // evaluates it.
                return args.isEmpty() ? ExpressionValue.UNDEFINED : (ExpressionValue) args.get(0);
            case GET:
                return scope.resolveName(arg(scope, args, 0).asString());
            case VAR:
            case CONST: {
                // Arguments are name/value pairs: a,1,b,2 defines a=1 and b=2, while an odd count
                // such as a,1,b leaves b defined as UNDEFINED.
                for (int i = 0; i + 1 < args.size(); i += 2) {
                    scope.defineLocal(arg(scope, args, i).asString(), arg(scope, args, i + 1));
                }
                if (args.size() % 2 == 1) {
                    scope.defineLocal(arg(scope, args, args.size() - 1).asString(), ExpressionValue.UNDEFINED);
                }
                return ExpressionValue.UNDEFINED;
            }
            case ASSIGN: {
                // The value is resolved before the name. The assignment goes through
                // defineVariable, not defineLocal, and the result is the assigned value.
                ExpressionValue value = arg(scope, args, 1);
                scope.defineVariable(arg(scope, args, 0).asString(), value);
                return value;
            }
            case TYPEOF: {
                ExpressionValue value = arg(scope, args, 0);
                // Order matters here: a Literal holding a Boolean reports boolean, any other
                // Literal reports string, and anything unmatched reports object.
                if (value == ExpressionValue.UNDEFINED) return new Literal("undefined");
                if (value instanceof OperatorFunction) return new Literal("function");
                if (value instanceof ValueNode && ((ValueNode) value).getType() == 2) return new Literal("number");
                if (value instanceof Literal && ((Literal) value).value instanceof Boolean) return new Literal("boolean");
                if (value instanceof Literal) return new Literal("string");
                return new Literal("object");
            }
            case APPLY: {
                ExpressionValue function = arg(scope, args, 0);
                if (!(function instanceof OperatorFunction)) {
                    throw new IllegalArgumentException("Function not found");
                }
                List<ExpressionValue> callArgs = new ArrayList<>();
                // Call arguments start at index 2 and args[1] is skipped: for f, x, 1, 2 the
                // function gets [1, 2] and x is never resolved.
                for (int i = 2; i < args.size(); i++) {
                    callArgs.add(arg(scope, args, i));
                }
                return ((OperatorFunction) function).call(scope, callArgs);
            }
            case ADD: {
                ExpressionValue left = arg(scope, args, 0);
                ExpressionValue right = arg(scope, args, 1);
                // The operands are summed only when both are type-2 numbers; any other mix joins
                // their asString forms.
                if (isNumber(left) && isNumber(right)) {
                    return number(left.asNumber() + right.asNumber());
                }
                return new Literal(left.asString() + right.asString());
            }
            case SUBTRACT:
                return number(num(scope, args, 0) - num(scope, args, 1));
            case MULTIPLY:
                return number(num(scope, args, 0) * num(scope, args, 1));
            case DIVIDE:
                // Java double arithmetic applies, so dividing by zero gives Infinity or NaN
                // instead of throwing.
                return number(num(scope, args, 0) / num(scope, args, 1));
            case MODULUS:
                return number(num(scope, args, 0) % num(scope, args, 1));
            case NEGATE:
                return number(-num(scope, args, 0));
            case BITWISE_AND:
                return number(Validation.toInt(num(scope, args, 0)) & Validation.toInt(num(scope, args, 1)));
            case BITWISE_OR:
                return number(Validation.toInt(num(scope, args, 0)) | Validation.toInt(num(scope, args, 1)));
            case BITWISE_XOR:
                return number(Validation.toInt(num(scope, args, 0)) ^ Validation.toInt(num(scope, args, 1)));
            case BITWISE_NOT:
                return number(~Validation.toInt(num(scope, args, 0)));
            case BITWISE_LEFT_SHIFT:
                // Shift counts are masked to 0..31, so a shift of 33 acts as a shift of 1.
                return number(Validation.toInt(num(scope, args, 0)) << (Validation.toInt(num(scope, args, 1)) & 31));
            case BITWISE_RIGHT_SHIFT:
                return number(Validation.toInt(num(scope, args, 0)) >> (Validation.toInt(num(scope, args, 1)) & 31));
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
                // The int is widened to an unsigned 32-bit long first, so an int of -1 shifted by
                // 0 gives 4294967295, not -1.
                return number((Validation.toInt(num(scope, args, 0)) & 0xffffffffL) >>> (Validation.toInt(num(scope, args, 1)) & 31));
            case EQUALS:
            case IDENTITY_EQUALS:
                // Loose and strict equality behave the same here; both go through same.
                return new Literal(same(arg(scope, args, 0), arg(scope, args, 1)));
            case NOT_EQUALS:
            case IDENTITY_NOT_EQUALS:
                return new Literal(!same(arg(scope, args, 0), arg(scope, args, 1)));
            case LESS_THAN:
                // The comparisons run on doubles, so a NaN operand makes all four comparisons
                // false.
                return new Literal(num(scope, args, 0) < num(scope, args, 1));
            case LESS_THAN_EQUALS:
                return new Literal(num(scope, args, 0) <= num(scope, args, 1));
            case GREATER_THAN:
                return new Literal(num(scope, args, 0) > num(scope, args, 1));
            case GREATER_THAN_EQUALS:
                return new Literal(num(scope, args, 0) >= num(scope, args, 1));
            default:
                throw new IllegalArgumentException("Command not supported");
        }
    }

    private static ExpressionValue arg(RequestBuilder scope, ArrayList args, int index) {
        // A missing argument reads as UNDEFINED rather than failing.
        if (index >= args.size()) {
            return ExpressionValue.UNDEFINED;
        }
        return scope.resolveValue((ExpressionValue) args.get(index));
    }

    private static double num(RequestBuilder scope, ArrayList args, int index) {
        return arg(scope, args, index).asNumber();
    }

    private static boolean isNumber(ExpressionValue value) {
        // Only ValueNodes reporting type 2 count as numbers.
        return value instanceof ValueNode && ((ValueNode) value).getType() == 2;
    }

    private static ExpressionValue number(double value) {
        return new NumberValue(value);
    }

    private static boolean same(ExpressionValue a, ExpressionValue b) {
        // The same object always matches, so one NaN value equals itself while two separate NaN
        // numbers do not. Two Literals compare by their values' equals, and a number against a
        // Literal never matches.
        if (a == b) {
            return true;
        }
        if (isNumber(a) && isNumber(b)) {
            return a.asNumber().doubleValue() == b.asNumber().doubleValue();
        }
        if (a instanceof Literal && b instanceof Literal) {
            return ((Literal) a).value.equals(((Literal) b).value);
        }
        return false;
    }

    /** A string (type 1) or boolean (type 3) result. */
    static final class Literal implements ValueNode {
        final Object value;

        Literal(Object value) {
            this.value = value;
        }

        @Override
        public int getType() {
            // A Boolean value reports 3; any other value reports 1.
            return value instanceof Boolean ? 3 : 1;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
