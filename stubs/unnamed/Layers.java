package unnamed;

/** Stands in for a node's layers; latest is the newest one (null while there is none). */
public class Layers {
    public final java.util.List<LayerData> layers = new java.util.ArrayList<>();

    public LayerData latest() {
        return layers.isEmpty() ? null : layers.get(layers.size() - 1);
    }
}
