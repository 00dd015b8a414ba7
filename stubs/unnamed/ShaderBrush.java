package unnamed;

/** Stands in for Compose's ShaderBrush under this version's name: a brush painting with a platform shader. */
public final class ShaderBrush implements Brush2 {
    public final android.graphics.Shader shader;

    public ShaderBrush(android.graphics.Shader shader) {
        this.shader = shader;
    }
}
