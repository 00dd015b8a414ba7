package unnamed;

/** The node of a scrollable as its animated scroll reads it: whether it scrolls the positive way, and its scrolling logic. */
public class ScrollNode extends ModifierNode {
    public boolean positiveDirection = true;
    /**
     * null until assigned. positiveDirection starts as true.
     */
    public SpecHolder logic;
}
