package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * Stands in for Volley's toolbox HttpResponse: the status code, the headers, the content length
 * (-1 when unknown) and the body stream (null when the response has none).
 */
public final class RawHttpResponse {
    public final int statusCode;
    public final List<HeaderPair> headers;
    public final int contentLength;
    public final InputStream content;

    public RawHttpResponse(int statusCode, List<HeaderPair> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
