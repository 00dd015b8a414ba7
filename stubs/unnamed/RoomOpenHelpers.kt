package unnamed

/** Room's SupportSQLiteOpenHelper as its factory (CompatHelper) returns it: the open helper. */
typealias OpenHelper = DbOpenHelper

/** Room's SupportSQLiteOpenHelper.Callback as the factory is handed it. */
typealias OpenCallback = DbOpenCallback
