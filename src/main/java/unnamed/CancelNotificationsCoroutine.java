/*
 * Runs a one-step coroutine that queries the notification table's group_id column for rows whose
 * android_notification_id equals the given id, and passes the results to a
 * NotificationDismissCallback that wraps the supplied callback. invokeSuspend always returns the
 * unit value, so the coroutine finishes in the same call that starts it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancelNotificationsCoroutine extends SuspendLambda implements Function2 {
    public final LocationCallback callback;
    public final int notificationId;
    public final NotificationRepository repository;

    public CancelNotificationsCoroutine(NotificationRepository repository, int notificationId, LocationCallback callback, Continuation<? super CancelNotificationsCoroutine> pq) {
        super(2, pq);
        this.repository = repository;
        this.notificationId = notificationId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh coroutine through create, with the continuation as the second
        // argument, and runs that copy's body at once rather than this instance's.
        CancelNotificationsCoroutine cancelNotificationsCoroutine = (CancelNotificationsCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        UnitValue unitValue = UnitValue.INSTANCE;
        cancelNotificationsCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Continuation pq, Object obj) {
        return new CancelNotificationsCoroutine(this.repository, this.notificationId, this.callback, pq);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.check(obj);
        // The selection is a literal clause built from an int; for example, 42 gives
        // "android_notification_id = 42".
        String stringBuilder = "android_notification_id = " + this.notificationId;
        DatabaseHolder databaseHolder = (DatabaseHolder) this.repository.database;
        DatabaseQuery.query(databaseHolder.getDatabase(), "notification", new String[]{"group_id"}, stringBuilder, null, null, null, new NotificationDismissCallback(this.callback), 248);
        return UnitValue.INSTANCE;
    }
}
