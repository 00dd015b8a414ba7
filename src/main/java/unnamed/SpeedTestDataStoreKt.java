/*
 * Speed-test store setup: a one-element array referring to the getSpeedTestDataStore(Context)
 * property, and a DataStore delegate for speed_test.pb using ProtoSerializer.
 */
package unnamed;

public abstract class SpeedTestDataStoreKt {
    public static final ConfigEntryArray[] speedTestDataStoreDelegates = {new DelegatedPropertyRef(SpeedTestDataStoreKt.class, "speedTestDataStore", "getSpeedTestDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate speedTestProtoStore = ContextSwitch.createStore("speed_test.pb", ProtoSerializer.INSTANCE, null, 28);
}
