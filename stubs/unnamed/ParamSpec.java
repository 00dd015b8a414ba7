package unnamed;

import java.util.ArrayList;

/** Stands in for NavDeepLink's ParamQuery: the regex of one query parameter's value, the argument names it captures and whether it is a wildcard. */
public final class ParamSpec {
    public final ArrayList names = new ArrayList<>();
    public String regex;
    public boolean wildcard;
}
