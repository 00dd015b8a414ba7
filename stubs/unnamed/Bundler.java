package unnamed;

import android.os.Bundle;

/** Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: a component that writes its state into a Bundle. */
public interface Bundler {
    Bundle save();
}
