package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A response body stream. */
public class ResponseStream extends FilterInputStream {
    public ResponseStream(InputStream in) {
        super(in);
    }
}
