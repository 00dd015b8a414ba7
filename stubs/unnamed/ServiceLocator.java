package unnamed;

import android.content.Context;

/**
 * Stands in for Hilt's EntryPoints.get(context, entryPoint) under this version's name: the entry
 * point is the component that the application holds, looked up through {@link EntryPointAccess}.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object getService(Context context, Class entryPoint) {
        return EntryPointAccess.get(context, entryPoint);
    }
}
