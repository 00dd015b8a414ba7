package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Navigation's ParamQuery: how one query parameter of a deep link pattern matches.
 * regex is the value's regex, names the argument names of its capture groups in order, and
 * wildcard is set when the parameter's name is a placeholder or its value is empty.
 */
public final class ParamSpec {
    public String regex;
    public final ArrayList names = new ArrayList<>();
    public boolean wildcard;
}
