package unnamed;

/**
 * Stands in for Compose's DrawContext: the density, layout direction, canvas, size and graphics
 * layer a draw scope draws with; each can be swapped while a nested draw runs.
 */
public class DrawContextState {
    private DensityInfo density;
    private LayoutDirectionValue layoutDirection = LayoutDirectionValue.Ltr;
    private RecordState canvas = new RecordState();
    private long size;
    public Object layer;

    public DrawContextState(DensityInfo density) {
        this.density = density;
    }

    public DensityInfo getDensity() {
        return density;
    }

    public void setDensity(DensityInfo density) {
        this.density = density;
    }

    public LayoutDirectionValue getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirectionValue layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public RecordState getCanvas() {
        return canvas;
    }

    public void setCanvas(RecordState canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
