/*
 * Predicate over int codes. The kind byte, fixed at construction, selects the rule, and the shared
 * constants cover each kind. Kind 0 accepts only codes that map to a known process state, kind 1
 * defers to StringConcat.trimLevel, and every other kind accepts only 0 and 1.
 */
package unnamed;

public final class ProcessStateFilter {
    public static final ProcessStateFilter PROCESS_STATE = new ProcessStateFilter((byte) 0);
    public static final ProcessStateFilter MAPPED_VALUE = new ProcessStateFilter((byte) 1);
    public static final ProcessStateFilter BINARY_FIRST = new ProcessStateFilter((byte) 2);
    public static final ProcessStateFilter BINARY_SECOND = new ProcessStateFilter((byte) 3);
    public static final ProcessStateFilter BINARY_THIRD = new ProcessStateFilter((byte) 4);

    public final byte kind;

    public ProcessStateFilter(byte kind) {
        this.kind = kind;
    }

    public final boolean matches(int value) {
        boolean result;
        switch(this.kind) {
        case 0:
            // Codes 0 to 3 each map to a ProcessState. So 2 (BACKGROUND) passes, while 4 or -1 map
            // to null and fail.
            ProcessState state = value != 0
                    ? value != 1 ? value != 2 ? value != 3 ? null : ProcessState.FOREGROUND_BACKGROUND : ProcessState.BACKGROUND : ProcessState.FOREGROUND
                    : ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
            if (state != null) {
                result = true;
            } else {
                result = false;
            }
            break;
        case 1:
            // Accepts exactly when trimLevel yields a non-zero result for the code.
            if (StringConcat.trimLevel(value) != 0) {
                result = true;
            } else {
                result = false;
            }
            break;
        case 2:
            if (value == 0 || value == 1) {
                result = true;
            } else {
                result = false;
            }
            break;
        case 3:
            if (value == 0 || value == 1) {
                result = true;
            } else {
                result = false;
            }
            break;
        // Kind 4 (BINARY_THIRD) lands here, along with any kind above 3; all of them apply the
        // same 0-or-1 test as kinds 2 and 3.
        default:
            if (value == 0 || value == 1) {
                result = true;
            } else {
                result = false;
            }
            break;
        }

        return result;
    }

}
