/*
 * Helpers for turning a list into text and for throwing common exceptions. joinWithAffixes builds
 * a bracketed, separated string from list elements, and flag bits decide which built-in defaults
 * replace the passed arguments.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListTextKt {
    // Flag bits select the default separator (1), no prefix (2), a postfix (4 unset) and no transform (0x20).
    public static String joinWithAffixes(List list, String separator, Function3 transform, int flags) {
        try {
            if ((flags & 1) != 0) {
                separator = ", ";
            }
            String postfix = "";
            // With flags 0 and separator "; ", the list [a, b] yields a bracket, a newline and a
            // tab, then a; b, then a newline and a closing bracket. With flags 7, it yields just
            // a, b.
            String prefix = (flags & 2) != 0 ? "" : "[\n\t";
            if ((flags & 4) == 0) {
                postfix = "\n]";
            }
            if ((flags & 0x20) != 0) {
                transform = null;
            }
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                boolean isText = true;
                // The separator goes before every element except the first.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) separator);
                }
                if (transform != null) {
                    ((Appendable) builder).append((CharSequence) transform.invoke(element));
                } else {
                    if (element != null) {
                        isText = element instanceof CharSequence;
                    }
                    // Null elements take this branch too, since isText starts true, and append the
                    // text null.
                    if (isText) {
                        ((Appendable) builder).append((CharSequence) element);
                    } else if (element instanceof Character) {
                        ((Appendable) builder).append(((Character) element).charValue());
                    } else {
                        ((Appendable) builder).append((CharSequence) element.toString());
                    }
                }
            }
            ((Appendable) builder).append((CharSequence) postfix);
            return builder.toString();
        } catch (Throwable error) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without being declared; the return type
     * exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
