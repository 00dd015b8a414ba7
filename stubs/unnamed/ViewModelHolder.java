package unnamed;

/** Stands in for Compose's LayoutNodeDrawScope: the canvas draw scope it draws with, and the node it draws for now. */
public class ViewModelHolder {
    public final SpecHolderCache cache;
    public ParsedOwner owner;

    public ViewModelHolder(SpecHolderCache cache) {
        this.cache = cache;
    }
}
