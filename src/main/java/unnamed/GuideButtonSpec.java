package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The guide's timeline: its steps in order. The steps' times are not part of this source, so the
 * timeline holds none and the guide draws nothing.
 */
public final class GuideButtonSpec {
    /**
     * Collections.emptyList is immutable: adding to it throws UnsupportedOperationException.
     */
    public static final List SPECS = Collections.emptyList();

    private GuideButtonSpec() {
    }
}
