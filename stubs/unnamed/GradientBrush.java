package unnamed;

import android.graphics.RadialGradient;

/**
 * Stands in for Compose's ShaderBrush over a platform shader.
 */
public final class GradientBrush {
    public final RadialGradient shader;

    public GradientBrush(RadialGradient shader) {
        this.shader = shader;
    }
}
