package unnamed;

import java.io.IOException;

/** Firebase Analytics' network callback (zzhc): the response code, failure and body of a request. */
public interface NetworkResponseCallback {
    void onResponse(int responseCode, IOException failure, byte[] body);
}
