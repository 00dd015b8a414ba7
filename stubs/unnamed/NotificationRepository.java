/*
 * Stands in for the OneSignal push SDK's notification repository (under this version's name): the
 * store of received notifications (its database) and its suspending fetch, resumed through
 * FetchContinuation2. Push is not used here; nothing builds one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class NotificationRepository {
    /** The SDK's database the notifications are kept in. */
    public Object database;

    public abstract Object fetch(FetchState state, boolean refresh, Continuation continuation);
}
