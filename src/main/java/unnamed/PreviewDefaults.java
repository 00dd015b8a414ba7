/*
 * Holds one shared PreviewMode instance, exposed as INSTANCE.
 */
package unnamed;

public final class PreviewDefaults extends PreviewMode {
    public static final PreviewDefaults INSTANCE = new PreviewDefaults();
}
