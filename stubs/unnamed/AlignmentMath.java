package unnamed;

/** Places a popup along one axis of the window. */
public final class AlignmentMath {
    private AlignmentMath() {
    }

    /**
     * The start of a [size]-long popup wanted at [position] in a [space]-long window, mirrored
     * for right-to-left and moved back inside the window where it would stick out.
     */
    public static int align(int position, int size, int space, boolean ltr) {
        int start = ltr ? position : space - position - size;
        if (start + size > space) {
            start = space - size;
        }
        return Math.max(start, 0);
    }
}
