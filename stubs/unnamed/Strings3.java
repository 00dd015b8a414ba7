package unnamed;

/** Stands in for Guava's Strings.lenientFormat: each %s takes the next argument; extra ones are appended in brackets. */
public final class Strings3 {
    private Strings3() {
    }

    public static String format(String template, Object... args) {
        // A null template throws here, while Guava prints it as "null".
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) out.append(", ").append(args[i++]);
            out.append(']');
        }
        return out.toString();
    }
}
