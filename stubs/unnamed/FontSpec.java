package unnamed;

/**
 * Stands in for Compose's ResourceFont: a font file among the app's resources, with the weight and
 * style (0 normal, 1 italic) it provides.
 */
public final class FontSpec {
    public final int resId;
    public final FontWeight weight;
    public final int style;

    public FontSpec(int resId, FontWeight weight, int style) {
        weight.getClass();
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + (this.style == 1 ? "Italic" : "Normal") + ")";
    }
}
