package unnamed;

/** Stands in for Compose's TextLayoutInput: the style the text is laid out with and its overflow mode (3 visible). */
public final class LayoutHolder {
    public final TextStyleSpec style;
    public final int overflow;

    public LayoutHolder(TextStyleSpec style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
