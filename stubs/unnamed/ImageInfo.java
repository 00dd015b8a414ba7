package unnamed;

/** Stands in for Compose's Brush as a text foreground paints with it. */
public class ImageInfo {
}
