package unnamed;

/** A paint's fill as the text layout hands it on: a shader, or an ARGB color when there is none (0 for none). */
public class BrushSpec {
    public Object shader;
    public int color;
}
