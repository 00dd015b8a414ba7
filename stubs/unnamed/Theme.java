package unnamed;

/**
 * Stand-in for Material 3's Typography under this version's name, built through Kotlin's
 * default-argument constructor: the mask's clear bits mark the styles passed (here titleMedium,
 * bodyLarge, bodyMedium, bodySmall and labelLarge); the others keep the default style.
 */
public final class Theme {
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;

    public Theme(TextStyleSpec titleMedium, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall,
            TextStyleSpec labelLarge, int defaultsMask) {
        // A defaulted or null style becomes TextStyle.Default here, whereas Material fills it from
        // its own typography defaults.
        this.titleMedium = (defaultsMask & 0x80) == 0 && titleMedium != null ? titleMedium : TextStyleSpec.DEFAULT;
        this.bodyLarge = (defaultsMask & 0x200) == 0 && bodyLarge != null ? bodyLarge : TextStyleSpec.DEFAULT;
        this.bodyMedium = (defaultsMask & 0x400) == 0 && bodyMedium != null ? bodyMedium : TextStyleSpec.DEFAULT;
        this.bodySmall = (defaultsMask & 0x800) == 0 && bodySmall != null ? bodySmall : TextStyleSpec.DEFAULT;
        this.labelLarge = (defaultsMask & 0x1000) == 0 && labelLarge != null ? labelLarge : TextStyleSpec.DEFAULT;
    }
}
