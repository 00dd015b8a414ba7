package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code DrawModifierNode}: a node that draws its layout's
 * content (and whatever it adds) into a draw scope.
 */
public interface DrawingNode {
    void draw(DrawScope scope);
}
