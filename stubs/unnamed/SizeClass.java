package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for Material 3's WindowWidthSizeClass under this version's name: value 0 compact,
 * 1 medium, 2 expanded. ordered lists them from the widest breakpoint down, as the size class is
 * the first whose breakpoint the window width reaches.
 */
public final class SizeClass {
    public static final SizeClass COMPACT = new SizeClass((byte) 0);
    public static final SizeClass MEDIUM = new SizeClass((byte) 1);
    public static final SizeClass EXPANDED = new SizeClass((byte) 2);
    public static final List ordered = Collections.unmodifiableList(Arrays.asList(EXPANDED, MEDIUM, COMPACT));
    public static final Set supported = Collections.unmodifiableSet(new LinkedHashSet(ordered));

    public final byte value;

    private SizeClass(byte value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == 0 ? "Compact" : value == 1 ? "Medium" : "Expanded";
    }
}
