package unnamed;

/** Stands in for Compose's DrawStyle (Fill, or a stroke) as text is drawn with it. */
public class FilterInfo {
}
