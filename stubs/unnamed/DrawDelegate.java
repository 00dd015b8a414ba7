package unnamed;

/** Stands in for Compose ui's Placeable as the layout modifiers place it. */
public class DrawDelegate {

}
