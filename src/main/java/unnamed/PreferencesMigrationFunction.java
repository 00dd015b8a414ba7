/*
 * Migrates values from a SharedPreferences-backed PreferencesSource into a preferences state held
 * by a StateScope, as a suspend lambda whose behaviour caseId selects. invoke builds a fresh
 * instance carrying the source and scope and runs invokeSuspend on it. invokeSuspend edits a
 * mutable copy of the scope and returns it through toPreferences. Case 0 maps a fixed list of
 * legacy keys onto ConfigKeys entries. Any other case copies every permitted stored entry whose
 * name the scope does not already hold.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class PreferencesMigrationFunction extends SuspendLambda implements CallContext {
    /**
     * Assigned by invoke on the fresh instance before invokeSuspend reads it; on an instance built
     * directly it stays null.
     */
    public PreferencesSource preferencesView;
    public StateScope editor;
    /**
     * 0 selects the fixed-key migration, and any other value selects the generic copy.
     */
    public final byte caseId;

    public PreferencesMigrationFunction(int arity, Continuation completion, byte caseId) {
        super(arity, completion);
        this.caseId = caseId;
    }

    /**
     * A new instance is built on each call, so the source and scope are kept in its fields rather
     * than in this shared one. A non-zero caseId is passed on as 1, which reaches the same generic
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte caseId = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        PreferencesSource source = (PreferencesSource) obj;
        StateScope stateScope = (StateScope) obj2;
        Continuation completion = (Continuation) obj3;
        switch (caseId) {
            case 0:
                PreferencesMigrationFunction migrationFunction = new PreferencesMigrationFunction(3, completion, (byte) 0);
                migrationFunction.preferencesView = source;
                migrationFunction.editor = stateScope;
                return migrationFunction.invokeSuspend(unitValue);
            default:
                PreferencesMigrationFunction migrationFunction2 = new PreferencesMigrationFunction(3, completion, (byte) 1);
                migrationFunction2.preferencesView = source;
                migrationFunction2.editor = stateScope;
                return migrationFunction2.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (caseId) {
            case 0:
                PreferencesSource source = preferencesView;
                StateScope stateScope = editor;
                ResultUtil.throwOnFailure(obj);
                // Edits go to a mutable copy, and only that copy is returned, so keys not handled
                // below keep the values they already had.
                StateScope mutable = stateScope.toMutable();
                PreferenceKey preferenceKey = ConfigKeys.firstLaunchKey;
                SharedPreferences sharedPreferences = source.preferences;
                SharedPreferences sharedPreferences2 = source.preferences;
                // Each legacy name goes through requireKey before it is read.
                source.requireKey("EULA_Accepted");
                // Boolean flags are copied only when stored as true; a false or absent flag leaves
                // the target key unset instead of writing false.
                if (sharedPreferences.getBoolean("EULA_Accepted", false)) {
                    PreferenceKey preferenceKey2 = ConfigKeys.eulaAcceptedKey;
                    Boolean bool = Boolean.TRUE;
                    mutable.set(preferenceKey2, bool);
                }
                source.requireKey("is_safe_browsing_been_shown_once");
                if (sharedPreferences2.getBoolean("is_safe_browsing_been_shown_once", false)) {
                    mutable.set(ConfigKeys.safeBrowsingConsentShownOnceKey, Boolean.TRUE);
                }
                source.requireKey("is_safe_browsing_been_enabled_once");
                // One stored flag sets two target keys: safe browsing enabled once, and safe
                // browsing consent accepted.
                if (sharedPreferences2.getBoolean("is_safe_browsing_been_enabled_once", false)) {
                    Boolean bool2 = Boolean.TRUE;
                    mutable.set(ConfigKeys.safeBrowsingEnabledOnceKey, bool2);
                    mutable.set(ConfigKeys.safeBrowsingConsentAcceptedKey, bool2);
                }
                source.requireKey("is_first_run");
                // Unlike the flags above, is_first_run is copied whenever it is present, with its
                // stored value, so a stored false is carried over.
                if (sharedPreferences2.contains("is_first_run")) {
                    PreferenceKey preferenceKey3 = ConfigKeys.firstLaunchKey;
                    source.requireKey("is_first_run");
                    mutable.set(preferenceKey3, sharedPreferences2.getBoolean("is_first_run", true));
                }
                source.requireKey("user_id");
                // String values are copied only when they are non-null, because getString's null
                // default is what marks a missing key.
                String string = sharedPreferences2.getString("user_id", null);
                if (string != null) {
                    mutable.set(ConfigKeys.userIdKey, string);
                }
                source.requireKey("access_token");
                String string2 = sharedPreferences2.getString("access_token", null);
                if (string2 != null) {
                    mutable.set(ConfigKeys.accessTokenKey, string2);
                }
                source.requireKey("location");
                String string3 = sharedPreferences2.getString("location", null);
                if (string3 != null) {
                    mutable.set(ConfigKeys.locationIsoKey, string3);
                }
                source.requireKey("original_location_iso");
                String string4 = sharedPreferences2.getString("original_location_iso", null);
                if (string4 != null) {
                    mutable.set(ConfigKeys.originalLocationIsoKey, string4);
                }
                source.requireKey("user_vpn_protocol");
                String string5 = sharedPreferences2.getString("user_vpn_protocol", null);
                if (string5 != null) {
                    mutable.set(ConfigKeys.userVpnProtocolKey, string5);
                }
                source.requireKey("times_stopped_vpn_in_app");
                // The counter is copied as an Integer only when the legacy key exists, so a
                // missing count is not turned into 0.
                if (sharedPreferences2.contains("times_stopped_vpn_in_app")) {
                    PreferenceKey preferenceKey4 = ConfigKeys.vpnStopTimesKey;
                    source.requireKey("times_stopped_vpn_in_app");
                    mutable.set(preferenceKey4, new Integer(sharedPreferences2.getInt("times_stopped_vpn_in_app", 0)));
                }
                return mutable.toPreferences();
            default:
                PreferencesSource sourceView = preferencesView;
                StateScope stateScope2 = editor;
                ResultUtil.throwOnFailure(obj);
                // Names already present in the scope are collected first, and those entries are
                // skipped later, so existing values win over the stored ones.
                Set<PreferenceKey> keySet = stateScope2.preferenceKeys();
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(keySet, 10));
                for (PreferenceKey preferenceKey5 : keySet) {
                    arrayList.add(preferenceKey5.name);
                }
                Map<String, ?> all = sourceView.preferences.getAll();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    // A null keys set on the source makes every stored entry eligible; otherwise
                    // only entries whose name is in that set pass this filter.
                    Set set = sourceView.keys;
                    if (set != null) {
                        if (set.contains(entry.getKey())) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                    } else {
                        i = 1;
                    }
                    if (i != 0) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(RandomKt.calculateCapacity(linkedHashMap.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Object key = entry2.getKey();
                    Object value = entry2.getValue();
                    // Set values are passed through CollectionUtils.toSet before they are stored.
                    if (value instanceof Set) {
                        value = CollectionUtils.toSet((Iterable) value);
                    }
                    linkedHashMap2.put(key, value);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                Iterator it = linkedHashMap2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it.next();
                    // Example: stored entries {a=true, b="x"}, with b already in the scope, leave
                    // only a to migrate.
                    if (!arrayList.contains(((String) entry3.getKey()))) {
                        linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                StateScope migrated = stateScope2.toMutable();
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                    Object value2 = entry4.getValue();
                    String key2 = (String) entry4.getKey();
                    // Each value is stored under a new PreferenceKey of its name, according to its
                    // runtime type: Boolean, Float, Integer, Long, String or Set. A value of any
                    // other type is skipped.
                    if (value2 instanceof Boolean) {
                        migrated.put(new PreferenceKey(key2), Boolean.valueOf(((Boolean) value2).booleanValue()));
                    } else if (value2 instanceof Float) {
                        migrated.put(new PreferenceKey(key2), Float.valueOf(((Number) value2).floatValue()));
                    } else if (value2 instanceof Integer) {
                        migrated.put(new PreferenceKey(key2), Integer.valueOf(((Number) value2).intValue()));
                    } else if (value2 instanceof Long) {
                        migrated.put(new PreferenceKey(key2), Long.valueOf(((Number) value2).longValue()));
                    } else if (value2 instanceof String) {
                        migrated.put(new PreferenceKey(key2), value2);
                    } else if (value2 instanceof Set) {
                        migrated.put(new PreferenceKey(key2), (Set) value2);
                    }
                }
                return migrated.toPreferences();
        }
    }
}
