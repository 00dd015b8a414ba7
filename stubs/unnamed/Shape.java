package unnamed;

/** Stands in for Compose foundation's offset modifier node with a vertical offset only: its y offset in dp and whether it follows the layout direction. */
public class Shape {
    public float offset;
    public boolean rtlAware;
}
