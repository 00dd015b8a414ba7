/*
 * Stand-in for an image source over a file or bytes (Coil's ImageSource) under this version's
 * name.
 */
package unnamed;

public class ContentSourceImpl implements ContentSource {
    public final Object data;

    public ContentSourceImpl(Object data) {
        this.data = data;
    }
}
