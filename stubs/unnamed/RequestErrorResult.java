package unnamed;

/** Stands in for coil's ErrorResult: the image to show instead (null for none), the request and its failure. */
public final class RequestErrorResult {
    public final Object image;
    public final ImageLoadRequest request;
    public final Throwable throwable;

    public RequestErrorResult(Object image, ImageLoadRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }
}
