package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Sends issue reports: holds the backend api the report-issue call goes through.
 */
public class a45 {
    /** The backend call that sends a report. */
    public interface Api {
        /** Sends request; the result is the call's RetrofitResponse response. */
        Object g(f55 request, Continuation<?> continuation);
    }

    public final Api a;

    public a45(Api a) {
        this.a = a;
    }
}
