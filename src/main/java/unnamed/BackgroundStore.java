package unnamed;

import android.content.Context;
import kotlin.Lazy;

/**
 * Sends the app's background check (the "ping" the service graph schedules): the checker and its
 * options are made on first use.
 */
public final class BackgroundStore {
    public final Context context;
    public final Lazy<CheckerHolder> checker;
    public final Lazy<CheckOptions> options;

    /**
     * Both values are built on first read, not here, so making the store builds neither.
     */
    public BackgroundStore(Context context) {
        this.context = context;
        this.checker = new LazyValue<>(CheckerHolder::new);
        this.options = new LazyValue<>(CheckOptions::new);
    }
}
