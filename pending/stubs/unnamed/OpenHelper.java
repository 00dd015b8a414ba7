package unnamed;

/**
 * Stands in for Room's SupportSQLiteOpenHelper as its factory returns it: the mapped form of an
 * open request (DbOpenHelper is the helper's full interface).
 */
public interface OpenHelper extends MappedRequest {
}
