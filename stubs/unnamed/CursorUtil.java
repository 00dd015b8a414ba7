package unnamed;

import android.database.Cursor;
import java.util.Arrays;

/**
 * Stands in for Room's CursorUtil under this version's name.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The column's index, also trying the name in backticks; -1 when absent. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // Unlike Room, no ".name" suffix search follows on API 25 and below.
        return cursor.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = getColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns = Arrays.toString(cursor.getColumnNames());
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }
}
