package unnamed;

/** Drives a toolbar's parts; the parts to animate are given by its settings. */
public class ToolbarController {
    public final ToolbarSettings settings;

    public ToolbarController(ToolbarSettings settings) {
        this.settings = settings;
    }
}
