package unnamed;

/**
 * Stands in for Compose's AlignmentLinesOwner: a layout child whose alignment lines its parent
 * gathers.
 */
public interface LineOwner {
    int getPlaceOrder();

    LineCollector getAlignmentLines();

    boolean isPlacingForAlignment();

    void setPlacingForAlignment(boolean placing);

    void layoutChildren();

    CoordinatorNode getInnerCoordinator();
}
