// Stand-in for OkHttp's okhttp3.internal.ech.EchUntrustedException: a connect attempt failed because
// the server's Encrypted Client Hello configuration could not be trusted, which ends all further
// attempts of the call. This version's connect loops only test for it.
package okhttp3.internal.ech;

import java.io.IOException;

public final class EchUntrustedException extends IOException {
}
