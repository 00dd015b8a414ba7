package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for Material 3's WindowHeightSizeClass under this version's name: value 0 compact,
 * 1 medium, 2 expanded, ordered from the tallest breakpoint down.
 */
public final class HeightClass {
    public static final HeightClass COMPACT = new HeightClass((byte) 0);
    public static final HeightClass MEDIUM = new HeightClass((byte) 1);
    public static final HeightClass EXPANDED = new HeightClass((byte) 2);
    public static final List ordered = Collections.unmodifiableList(Arrays.asList(EXPANDED, MEDIUM, COMPACT));
    public static final Set supported = Collections.unmodifiableSet(new LinkedHashSet(ordered));

    public final byte value;

    private HeightClass(byte value) {
        this.value = value;
    }
}
