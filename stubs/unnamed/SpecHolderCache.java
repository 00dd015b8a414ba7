package unnamed;

/** Stands in for Compose's CanvasDrawScope: its draw parameters (density, direction, canvas, size, layer). */
public class SpecHolderCache {
    public final DrawContextState state;

    public SpecHolderCache(DrawContextState state) {
        this.state = state;
    }
}
