/*
 * Implements custom JsonLogic operations, with a one-byte op code choosing the behaviour: string
 * concatenation, loose and strict equality, membership, list merging, substrings, semantic version
 * comparison and date-time comparison. key() maps the op code to the operator name used in
 * expressions, and apply() switches on the same code to compute the result. Shared constants exist
 * only for codes 0 to 5. semver_compare (code 6) and datetime_compare (any higher code) are
 * reached only through instances built with the public constructor. No branch of apply() reads the
 * data argument; results depend only on the operands.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

public final class JsonLogicOperator implements JsonLogicOperation {
    public static final JsonLogicOperator CAT = new JsonLogicOperator(((byte)0));
    public static final JsonLogicOperator LOOSE_EQUAL = new JsonLogicOperator(((byte)1));
    public static final JsonLogicOperator IN = new JsonLogicOperator(((byte)2));
    public static final JsonLogicOperator MERGE = new JsonLogicOperator(((byte)3));
    public static final JsonLogicOperator STRICT_EQUAL = new JsonLogicOperator(((byte)4));
    public static final JsonLogicOperator SUBSTR = new JsonLogicOperator(((byte)5));
    /**
     * Chooses the branch in both key() and apply(). Values 0 to 5 match the constants above, 6 is
     * semver_compare, and every other value falls to datetime_compare.
     */
    public final byte $opCode;

    public JsonLogicOperator(byte opCode) {
        this.$opCode = opCode;
    }

    /**
     * Loose equality between a number and a boolean. True matches only 1.0 and false matches only
     * 0.0, so 2 == true is false and 0 == false is true.
     */
    public static boolean booleanEquals(Number numberLiteral, Boolean booleanLiteral) {
        double zero = 0.0;
        if(booleanLiteral.booleanValue()) {
            if(numberLiteral.doubleValue() == 1.0) {
                return true;
            }
        }
        else if(numberLiteral.doubleValue() == zero) {
            return true;
        }

        return false;
    }

    /**
     * Compares a string with a number numerically. A blank or whitespace-only string counts as 0,
     * so " " == 0 is true, and text that does not parse gives false instead of throwing.
     */
    public static boolean stringNumberEquals(Number numberLiteral, String stringLiteral) {
        try {
            String text = stringLiteral.trim().isEmpty() ? "0" : stringLiteral;
            return Double.parseDouble(text) == numberLiteral.doubleValue();
        }
        catch(NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns the operator name as it appears in an expression such as {"==": [a, b]}. Because of
     * the default branch, every code above 6 reports datetime_compare.
     */
    @Override
    public final String key() {
        switch(this.$opCode) {
            case 0: {
                return "cat";
            }
            case 1: {
                return "==";
            }
            case 2: {
                return "in";
            }
            case 3: {
                return "merge";
            }
            case 4: {
                return "===";
            }
            case 5: {
                return "substr";
            }
            case 6: {
                return "semver_compare";
            }
            default: {
                return "datetime_compare";
            }
        }
    }

    @Override
    public final Object apply(List args, Object data) throws JsonLogicEvaluationException {
        switch(this.$opCode) {
            case 0: {
                // cat passes each argument through two OperatorFunction steps and joins the
                // results with no separator.
                return args.stream().map(new OperatorFunction((byte)0)).map(new OperatorFunction((byte)1)).collect(Collectors.joining());
            }
            case 1: {
                // Both == and === reject any argument count other than two by throwing, rather
                // than returning false.
                if(args.size() != 2) {
                    throw new JsonLogicEvaluationException("equality expressions expect exactly 2 arguments");
                }

                Object left = args.get(0);
                Object right = args.get(1);
                // Null equals only null. A null on exactly one side skips every type rule and ends
                // at the final false.
                if(left == null) {
                    if(right == null) {
                        return Boolean.TRUE;
                    }
                }
                else if(right != null) {
                    if(left instanceof Number) {
                        if(right instanceof Number) {
                            // Numbers compare through Double.equals on their double values, so
                            // Integer 1 equals Double 1.0, NaN equals NaN, and 0.0 differs from
                            // -0.0.
                            return Double.valueOf(((Number)left).doubleValue()).equals(((Number)right).doubleValue());
                        }
                        if(right instanceof String) {
                            return JsonLogicOperator.stringNumberEquals(((Number)left), ((String)right));
                        }
                        if(right instanceof Boolean) {
                            return JsonLogicOperator.booleanEquals(((Number)left), ((Boolean)right));
                        }
                    }
                    if(left instanceof String) {
                        if(right instanceof String) {
                            return left.equals(right);
                        }
                        if(right instanceof Number) {
                            return JsonLogicOperator.stringNumberEquals(((Number)right), ((String)left));
                        }
                        if(right instanceof Boolean) {
                            // A string compared with a boolean uses the string's truthiness as
                            // judged by JsonLogicTruth, not its text.
                            return JsonLogicTruth.isTruthy(((String)left)) == ((Boolean)right).booleanValue();
                        }
                    }
                    if(left instanceof Boolean) {
                        if(right instanceof Boolean) {
                            return ((Boolean)left).booleanValue() == ((Boolean)right).booleanValue();
                        }
                        if(right instanceof Number) {
                            return JsonLogicOperator.booleanEquals(((Number)right), ((Boolean)left));
                        }
                        if(right instanceof String) {
                            return JsonLogicTruth.isTruthy(((String)right)) == ((Boolean)left).booleanValue();
                        }
                    }
                    // any other pair is equal only when both sides are falsy
                    return !(JsonLogicTruth.isTruthy(left) || JsonLogicTruth.isTruthy(right));
                }

                // Reached only when exactly one operand is null.
                return Boolean.FALSE;
            }
            case 2: {
                Object result = null;
                // in needs a needle and a container; with fewer arguments it answers false.
                if(args.size() < 2) {
                    result = Boolean.FALSE;
                }
                else if(args.get(1) instanceof String) {
                    if(args.get(0) == null) {
                        result = Boolean.FALSE;
                    }
                    else {
                        // For a string container this is a substring test on the needle's
                        // toString, so a Double needle 1.0 is searched for as the text "1.0".
                        result = ((String)args.get(1)).contains(args.get(0).toString());
                    }
                }
                else if(ArrayLikeCheck.isArrayLike(args.get(1))) {
                    Object container = args.get(1);
                    List items;
                    if(container instanceof List) {
                        items = (List)((List)container).stream().map(new OperatorFunction((byte)4)).collect(Collectors.toList());
                    }
                    else {
                        ArrayList converted;
                        if(container != null && container.getClass().isArray()) {
                            converted = new ArrayList<>();
                            // Arrays are read through java.lang.reflect.Array, which boxes
                            // primitive elements, so int[] and Object[] both work here.
                            for(int index = 0; index < Array.getLength(container); index++) {
                                converted.add(index, ValueConverter.convert(Array.get(container, index)));
                            }
                            items = converted;
                        }
                        else if(container instanceof JsonArrayValue) {
                            items = (List)JsonValueExtractor.toList(((JsonArrayValue)container));
                        }
                        else {
                            if(!(container instanceof Iterable)) {
                                // For any other container kind, Errors.illegalArgument is called
                                // and the result, still null, is returned.
                                Errors.illegalArgument("ArrayLike only works with lists, iterables, arrays, or JsonArray");
                                return result;
                            }
                            converted = new ArrayList<>();
                            for(Object element : (Iterable)container) {
                                converted.add(ValueConverter.convert(element));
                            }
                            items = converted;
                        }
                    }
                    // Membership uses List.contains, so it depends on equals() between the needle
                    // and the converted elements, not on the loose rules of ==.
                    result = items.contains(args.get(0));
                }
                else {
                    // A needle checked against a number, boolean or other non-container value
                    // gives false.
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 3: {
                // merge maps each argument with OperatorFunction 5, then flattens the streams from
                // OperatorFunction 6 into one list.
                return args.stream().map(new OperatorFunction((byte)5)).flatMap(new OperatorFunction((byte)6)).collect(Collectors.toList());
            }
            case 4: {
                if(args.size() != 2) {
                    throw new JsonLogicEvaluationException("equality expressions expect exactly 2 arguments");
                }

                Object left = args.get(0);
                Object right = args.get(1);
                // Numbers of any type compare by double value, so Integer 1 === Double 1.0 is
                // true. Otherwise a shared reference or equals() decides, and null equals only
                // null.
                return (left instanceof Number) && (right instanceof Number) ? Boolean.valueOf(((Number)left).doubleValue() == ((Number)right).doubleValue()) : (left == right ? Boolean.TRUE : Boolean.valueOf(left == null ? false : left.equals(right)));
            }
            case 5: {
                if(args.size() < 2 || args.size() > 3) {
                    throw new JsonLogicEvaluationException("substr expects 2 or 3 arguments");
                }
                // Only Double is accepted for the start, so an Integer start is rejected even
                // though it is a number.
                if(!(args.get(1) instanceof Double)) {
                    throw new JsonLogicEvaluationException("second argument to substr must be a number");
                }

                // The source goes through toString, so a numeric first argument is sliced by its
                // text form.
                String text = args.get(0).toString();
                int start;
                int end;
                if(args.size() == 2) {
                    start = ((Double)args.get(1)).intValue();
                    end = text.length();
                    // In the two-argument form a negative start counts back from the end. For
                    // example, substr("jsonlogic", -5) gives start 4 and returns "logic".
                    if(start < 0) {
                        start += end;
                    }
                    // A start still negative after adjustment, or beyond the length, gives an
                    // empty string.
                    if(start < 0 || start > end) {
                        return "";
                    }
                }
                else {
                    if(!(args.get(2) instanceof Double)) {
                        throw new JsonLogicEvaluationException("third argument to substr must be an integer");
                    }
                    start = ((Double)args.get(1)).intValue();
                    if(start < 0) {
                        start = text.length() + start;
                    }
                    int count = ((Double)args.get(2)).intValue();
                    // a negative length counts back from the end of the string
                    if(count < 0) {
                        end = text.length() + count;
                    }
                    else {
                        // A non-negative count is a length from start. substr("jsonlogic", 1, 3)
                        // has end 4 and gives "son", while substr("jsonlogic", 4, -2) has end 7
                        // and gives "log".
                        end = count + start;
                    }
                    // A length that runs past the end gives "" rather than a shorter slice. For
                    // example, substr("abc", 1, 5) has end 6, which is greater than 3.
                    if(start < 0 || start > end || end > text.length()) {
                        return "";
                    }
                }
                return text.substring(start, end);
            }
            case 6: {
                Boolean matched;
                // semver_compare expects the form [version, operator, version]. Any other shape,
                // or a non-string operator, answers false.
                if(args.size() != 3) {
                    matched = Boolean.FALSE;
                }
                else if(!(args.get(1) instanceof String)) {
                    matched = Boolean.FALSE;
                }
                else if((args.get(0) instanceof String) && (args.get(2) instanceof String)) {
                    String leftVersion = (String)args.get(0);
                    String rightVersion = (String)args.get(2);
                    Integer comparison = null;
                    // A version longer than 256 characters leaves comparison null, and the result
                    // is false.
                    if(leftVersion.length() <= 256 && rightVersion.length() <= 256) {
                        String leftNormalized = SemverUtil.normalize(leftVersion);
                        String rightNormalized = SemverUtil.normalize(rightVersion);
                        RegexPattern pattern = SemverUtil.PATTERN;
                        // Both normalized versions must match SemverUtil.PATTERN; otherwise
                        // comparison stays null and the result is false.
                        if(pattern.matches(leftNormalized) && pattern.matches(rightNormalized)) {
                            // splitParts returns a pair: the first list is compared part by part,
                            // and the second is treated as pre-release identifiers.
                            ValuePair leftParts = SemverUtil.splitParts(leftNormalized);
                            List leftCore = (List)leftParts.first;
                            List leftPre = (List)leftParts.second;
                            ValuePair rightParts = SemverUtil.splitParts(rightNormalized);
                            List rightCore = (List)rightParts.first;
                            List rightPre = (List)rightParts.second;
                            int result = -1;
                            // The loop length comes from the left core only, and the right core is
                            // indexed at the same positions, so both cores must have the same
                            // number of parts.
                            int size = leftCore.size();
                            int index = 0;
                            while(true) {
                                if(index >= size) {
                                    // core versions are equal, compare the pre-release identifiers
                                    if(leftPre.isEmpty() && rightPre.isEmpty()) {
                                        result = 0;
                                    }
                                    else if(leftPre.isEmpty()) {
                                        // A version with no pre-release identifiers ranks above
                                        // one that has them, for example 1.0.0 against 1.0.0-alpha
                                        // gives 1.
                                        result = 1;
                                    }
                                    else if(!rightPre.isEmpty()) {
                                        int min = Math.min(leftPre.size(), rightPre.size());
                                        int preIndex = 0;
                                        while(true) {
                                            if(preIndex >= min) {
                                                result = Objects2.compare(leftPre.size(), rightPre.size());
                                                break;
                                            }
                                            String leftId = (String)leftPre.get(preIndex);
                                            String rightId = (String)rightPre.get(preIndex);
                                            boolean leftNumeric = SemverUtil.isNumeric(leftId);
                                            boolean rightNumeric = SemverUtil.isNumeric(rightId);
                                            // A numeric identifier ranks below an alphanumeric
                                            // one. Two numeric identifiers compare by length and
                                            // then lexically, and two alphanumeric ones compare
                                            // lexically, so alpha.1 ranks below alpha.beta.
                                            if(leftNumeric) {
                                                if(rightNumeric) {
                                                    if(leftId.length() == rightId.length()) {
                                                        result = MathUtil.clamp(leftId.compareTo(rightId), -1, 1);
                                                    }
                                                    else if(leftId.length() >= rightId.length()) {
                                                        result = 1;
                                                    }
                                                    else {
                                                        result = -1;
                                                    }
                                                }
                                                else {
                                                    result = -1;
                                                }
                                            }
                                            else if(!rightNumeric) {
                                                result = MathUtil.clamp(leftId.compareTo(rightId), -1, 1);
                                            }
                                            else {
                                                result = 1;
                                            }
                                            if(result != 0) {
                                                break;
                                            }
                                            preIndex++;
                                        }
                                    }
                                    break;
                                }
                                String leftPart = (String)leftCore.get(index);
                                String rightPart = (String)rightCore.get(index);
                                int partResult;
                                // Core parts compare by length first and lexically only at equal
                                // length. So "10" against "9" gives 1 from the lengths alone, and
                                // "12" against "13" gives -1.
                                if(leftPart.length() != rightPart.length()) {
                                    if(leftPart.length() < rightPart.length()) {
                                        partResult = -1;
                                    }
                                    else {
                                        partResult = 1;
                                    }
                                }
                                else {
                                    // Clamping turns compareTo's distance into a plain sign of -1,
                                    // 0 or 1.
                                    partResult = MathUtil.clamp(leftPart.compareTo(rightPart), -1, 1);
                                }
                                if(partResult != 0) {
                                    result = partResult;
                                    break;
                                }
                                index++;
                            }
                            comparison = result;
                        }
                    }
                    // ComparisonCheck checks the sign against the operator string in the middle
                    // argument.
                    matched = comparison == null ? Boolean.FALSE : Boolean.valueOf(ComparisonCheck.matches(comparison.intValue(), ((String)args.get(1))));
                }
                else {
                    matched = Boolean.FALSE;
                }
                return matched;
            }
            default: {
                Boolean matched;
                // datetime_compare expects [date-time string, operator, epoch milliseconds]. Any
                // other shape answers false.
                if(args.size() != 3) {
                    matched = Boolean.FALSE;
                }
                else if(!(args.get(1) instanceof String)) {
                    matched = Boolean.FALSE;
                }
                else {
                    Object first = args.get(0);
                    Long firstSeconds;
                    parsed: {
                        invalid: {
                            if(first instanceof String) {
                                // The text is trimmed and upper-cased with Locale.ROOT before
                                // matching, so the result does not depend on the device locale.
                                String upper = StringUtil.trim(((String)first)).toString().toUpperCase(Locale.ROOT);
                                MatchResultValue match = DateTimeUtil.PATTERN.matchEntire(upper);
                                if(match != null) {
                                    int year = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(1));
                                    int month = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(2));
                                    int day = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(3));
                                    int hour = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(4));
                                    int minute = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(5));
                                    int second = Integer.parseInt((String)((GroupValueList)match.groupValues()).get(6));
                                    // Group 8 is either "Z" or a signed offset whose hours sit at
                                    // positions 1 to 3 and minutes at 4 to 6. For example,
                                    // "+05:30" yields 05 and 30.
                                    String zone = (String)((GroupValueList)match.groupValues()).get(8);
                                    long offsetSeconds;
                                    if(!Objects2.areEqual(zone, "Z")) {
                                        int offsetHours = Integer.parseInt(zone.substring(1, 3));
                                        int offsetMinutes = Integer.parseInt(zone.substring(4, 6));
                                        if(offsetHours > 23 || offsetMinutes > 59) {
                                            break invalid;
                                        }
                                        // "+05:30" gives 30*60 + 5*3600 = 19800 seconds, and a
                                        // leading '-' makes it negative.
                                        offsetSeconds = (offsetMinutes * 60L + offsetHours * 3600L) * (zone.charAt(0) != '-' ? 1 : -1);
                                    }
                                    else {
                                        offsetSeconds = 0L;
                                    }
                                    // clear() removes the current time's fields, including
                                    // milliseconds. With setLenient(false), an impossible date
                                    // such as February 30 throws on getTimeInMillis instead of
                                    // rolling over.
                                    Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                                    calendar.clear();
                                    calendar.setLenient(false);
                                    calendar.set(year, month - 1, day, hour, minute, second);
                                    long epochSeconds;
                                    try {
                                        epochSeconds = calendar.getTimeInMillis() / 1000L;
                                    }
                                    catch(IllegalArgumentException e) {
                                        // non-lenient calendar rejects out-of-range fields
                                        break invalid;
                                    }
                                    // Subtracting the offset moves local time to UTC, so
                                    // 10:00+05:30 becomes 04:30 UTC.
                                    firstSeconds = epochSeconds - offsetSeconds;
                                    break parsed;
                                }
                            }
                        }
                        // Reached when the input is not a string, does not match the pattern, has
                        // an out-of-range offset, or is rejected by the calendar.
                        firstSeconds = null;
                    }
                    Long secondSeconds = null;
                    Object secondValue = args.get(2);
                    // A NaN value, or one at or beyond plus or minus DateTimeUtil.MAX_MILLIS,
                    // leaves secondSeconds null.
                    if(secondValue instanceof Number) {
                        double millis = ((Number)secondValue).doubleValue();
                        if(!Double.isNaN(millis)) {
                            double limit = DateTimeUtil.MAX_MILLIS;
                            if(!(millis >= limit) && !(millis <= -limit)) {
                                // Integer division truncates toward zero, so 1999 ms becomes 1 s
                                // and -1500 ms becomes -1 s.
                                secondSeconds = (long)millis / 1000L;
                            }
                        }
                    }
                    // The first time minus the second, in seconds, is checked against the
                    // operator. If either side fails to parse, the result is false.
                    matched = firstSeconds != null && secondSeconds != null ? Boolean.valueOf(ComparisonCheck.matches(firstSeconds.longValue() - secondSeconds.longValue(), ((String)args.get(1)))) : Boolean.FALSE;
                }
                return matched;
            }
        }
    }
}
