package unnamed;

/** Stands in for Room's SupportSQLiteOpenHelper.Callback as the factory is handed it. */
public interface OpenCallback extends DbOpenCallback {
}
