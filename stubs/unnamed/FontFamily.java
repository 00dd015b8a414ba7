package unnamed;

import java.util.List;

/**
 * Stands in for Compose's FontListFontFamily: a font family made of the given fonts (at least one),
 * from which a text style picks the one closest to its weight and style.
 */
public final class FontFamily implements FontFamilyBase {
    public final List<FontSpec> fonts;

    public FontFamily(List<FontSpec> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalStateException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + this.fonts + ")";
    }
}
