package unnamed;

import androidx.datastore.core.DataMigration;

/** A migration of the app's preferences into its DataStore (androidx DataMigration). */
public interface Rule extends DataMigration<Object> {
}
