/*
 * Provides a per-install UUID. It is read from preferences when present and otherwise generated
 * and saved, with that work placed in an initializer wrapped in a LazyValue rather than run in the
 * constructor.
 */
package unnamed;

import java.util.UUID;

public final class InstallIdProvider implements InstallIdSource {

    public final PreferenceStore2 storage;
    public final LazyValue installId;

    public InstallIdProvider(PreferenceStore2 preferences) {
        super();
        // getClass() throws NullPointerException right away when preferences is null.
        preferences.getClass();
        this.storage = preferences;
        final class InstallIdInitializer extends LambdaBase implements Supplier2 {

            public InstallIdInitializer() {
                super(0);
            }

            @Override
            public final Object get() {
                InstallIdProvider installIdProvider = InstallIdProvider.this;
                String s = PrefsUtils.getString("PREFS_OS_INSTALL_ID", installIdProvider.storage);
                if (s != null) {
                    // A stored value that is not a valid UUID string makes UUID.fromString throw
                    // IllegalArgumentException.
                    return UUID.fromString(s);
                }
                UUID uuid = UUID.randomUUID();
                // Store the new id so later reads return the same value
                ((PreferenceStoreImpl) installIdProvider.storage).saveString("OneSignal", "PREFS_OS_INSTALL_ID", uuid.toString());
                return uuid;
            }
        }
        this.installId = new LazyValue(new InstallIdInitializer());
    }
}
