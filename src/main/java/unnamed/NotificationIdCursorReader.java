/*
 * Reads the android_notification_id column of the cursor's first row into the shared holder,
 * leaving the holder unchanged when the cursor has no rows, and returns unit.
 */
package unnamed;

import android.database.Cursor;

public final class NotificationIdCursorReader extends ArityLambda implements UnaryFunction {
    public final Holder holder;

    public NotificationIdCursorReader(Holder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        CursorHolder cursorHolder = (CursorHolder) obj;
        cursorHolder.getClass();
        Cursor cursor = cursorHolder.cursor;
        if (cursor.moveToFirst()) {
            Integer notificationId = cursor.getInt(cursor.getColumnIndex("android_notification_id"));
            this.holder.value = notificationId;
        }
        return UnitValue.INSTANCE;
    }
}
