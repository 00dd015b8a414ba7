package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AppCompatActivity's saved-state provider under "androidx:appcompat", which saves the
 * AppCompat delegate's state. The stand-in's delegate keeps none, so the bundle is empty.
 */
public final class AppCompatStateProvider implements StateRegistry.Provider {
    public final BaseCompatActivity activity;

    public AppCompatStateProvider(BaseCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        return new Bundle();
    }
}
