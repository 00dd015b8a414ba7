package unnamed;

/** Room's SupportSQLiteQuery: the SQL text and how its arguments are bound. */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlStatementBinder binder);
}
