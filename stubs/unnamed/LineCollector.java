package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Compose's AlignmentLines: the lines a layout gathers from its children, by line,
 * with where each lies; dirty marks lines that must be gathered again. Positions are taken as the
 * coordinators report them (no coordinate conversion here).
 */
public abstract class LineCollector {
    public final LineOwner owner;
    public boolean dirty = true;
    public final Map lineMap = new HashMap();

    protected LineCollector(LineOwner owner) {
        this.owner = owner;
    }

    /** The lines one coordinator reports, with their positions. */
    public abstract Map getLineMap(CoordinatorNode coordinator);

    public final int getPositionFor(CoordinatorNode coordinator, LineKey line) {
        Integer position = (Integer) getLineMap(coordinator).get(line);
        return position == null ? Integer.MIN_VALUE : position;
    }

    /** Records a line's position; a line reported twice keeps the first position. */
    public final void addAlignmentLine(LineKey line, int position, CoordinatorNode coordinator) {
        // Compose instead merges a repeated line using the line's own merge rule.
        if (!lineMap.containsKey(line)) {
            lineMap.put(line, position);
        }
    }
}
