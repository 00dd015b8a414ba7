package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceRegistry {

    /**
     * A single static map shared by every instance in the process.
     */
    public static final HashMap REGISTRY = new HashMap<>();

    public final Context context;
    public final String name;

    public ServiceRegistry(Context context, String name) {
        super();
        this.context = context;
        this.name = name;
    }

}
