package unnamed;

/** Stands in for coil's ImageRequest as an error result is made of it: its data and its loader's defaults. */
public final class ImageLoadRequest {
    public final Object data;
    public final RequestDefaults defaults;

    public ImageLoadRequest(Object data, RequestDefaults defaults) {
        this.data = data;
        this.defaults = defaults;
    }
}
