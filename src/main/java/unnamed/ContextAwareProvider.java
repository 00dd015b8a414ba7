/*
 * Builds one of three context-dependent objects on each get call, chosen by kind; any other kind
 * returns value unchanged. For kinds 0 to 2, value must itself be a ContextAwareProvider whose
 * value is a Context. A provider of another kind can supply that Context by returning its value
 * as-is.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareProvider implements LazyProvider {
    public final byte kind;
    public final Object value;

    public ContextAwareProvider(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object source = this.value;
        switch (kind) {
            case 0:
                Context context = (Context) ((ContextAwareProvider) source).value;
                WallTimeClock wallClock = new WallTimeClock((byte) 10);
                UptimeClock uptimeClock = new UptimeClock((byte) 8);
                return new ClockContextFactory(context, wallClock, uptimeClock);
            case 1:
                String packageName = ((Context) ((ContextAwareProvider) source).value).getPackageName();
                if (packageName == null) {
                    // A null package name is not returned; it is reported through
                    // ErrorUtil.failNull.
                    ErrorUtil.failNull("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return packageName;
            case 2:
                Context context2 = (Context) ((ContextAwareProvider) source).value;
                // The schema version is read from SchemaVersionModule on every call and passed
                // along with a fixed name string.
                int intValue = (Integer) SchemaVersionModule.SCHEMA_VERSION.get();
                return new EventSchemaManager(context2, "com.google.android.datatransport.events", intValue);
            default:
                return source;
        }
    }
}
