/*
 * Equality is identity here, with no equals override, unlike Material 3's ButtonColors, which
 * compares all four colors.
 */
package unnamed;

/**
 * Stand-in for Material 3's {@code ButtonColors}: container, content, disabled container and
 * disabled content colors, packed.
 */
public final class ColorCache {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ColorCache(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** ButtonColors.copy: 16 (Color.Unspecified) keeps this object's color. */
    public ColorCache copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ColorCache(containerColor != 16L ? containerColor : this.containerColor,
                contentColor != 16L ? contentColor : this.contentColor,
                disabledContainerColor != 16L ? disabledContainerColor : this.disabledContainerColor,
                disabledContentColor != 16L ? disabledContentColor : this.disabledContentColor);
    }
}
