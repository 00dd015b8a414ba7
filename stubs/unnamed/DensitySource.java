package unnamed;

import android.content.Context;

/** The display density of a context (pixels per dp). */
public interface DensitySource {
    float getDensity(Context context);
}
