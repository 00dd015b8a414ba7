/*
 * Reads every row of an impressions cursor into ImpressionInfo records, appending them to the list
 * given at construction, so the caller sees the results. Each row's click ids are parsed from JSON
 * text into a set, and display count, last display time and the dao's limits go into a
 * DisplayStats. Any failure escapes unchecked.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;

public final class CursorMessageReader extends LambdaBase implements Function1 {
    public final ImpressionDao owner;
    public final List results;

    public CursorMessageReader(ImpressionDao dao, List<ImpressionInfo> list) {
        super(1);
        this.owner = dao;
        this.results = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z;
            ClosedWait cursorManager = (ClosedWait) obj;
            cursorManager.getClass();
            Cursor cursor = cursorManager.cursor;
            // An empty cursor makes moveToFirst false, leaving the list unchanged.
            if (cursor.moveToFirst()) {
                do {
                    String id = cursorManager.getString("message_id");
                    String clickIds = cursorManager.getString("click_ids");
                    int messageIds = cursor.getInt(cursor.getColumnIndex("display_quantity"));
                    long lastDisplay = cursor.getLong(cursor.getColumnIndex("last_display"));
                    // Only the value 1 counts as displayed in this session; 0 or any other value
                    // is false.
                    if (cursor.getInt(cursor.getColumnIndex("displayed_in_session")) == 1) {
                        z = true;
                    } else {
                        z = false;
                    }
                    JsonSets jsonSets = JsonSets.INSTANCE;
                    // A click_ids value that is not JSON array text throws here, after earlier
                    // rows were already added.
                    JSONArray clickIdArray = new JSONArray(clickIds);
                    jsonSets.getClass();
                    List messages = this.results;
                    messages.add(new ImpressionInfo(id, JsonSets.toStringSet(clickIdArray), z, new DisplayStats(messageIds, lastDisplay, this.owner.limits), this.owner.limits));
                } while (cursor.moveToNext());
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
