package unnamed;

/**
 * Stands in for Room's SupportSQLiteOpenHelper as a {@link RequestMapper} hands it back: the opener
 * of the database a {@link RequestSpec} describes (see {@link DbOpenHelper}).
 */
public interface MappedRequest {
}
