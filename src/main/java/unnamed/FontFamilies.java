/*
 * Builds two shared font families once at class load: a body family with three weight entries and
 * a title family with a single font.
 */
package unnamed;

import com.milator.android.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class FontFamilies {
    public static final FontFamily bodyFonts;
    public static final FontFamily titleFonts;

    static {
        // The bold entry reuses the semibold font resource, so bold and semi-bold body text render
        // with the same glyphs.
        FontSpec[] bodySpecs = new FontSpec[]{
                DataSizeUtils.createFont(R.font.aileron_regular, FontWeight.REGULAR, 12),
                DataSizeUtils.createFont(R.font.aileron_semibold, FontWeight.SEMI_BOLD, 12),
                DataSizeUtils.createFont(R.font.aileron_semibold, FontWeight.BOLD, 12)
        };
        bodyFonts = new FontFamily(Objects.requireNonNull(Arrays.asList(bodySpecs)));

        // The single title font passes no weight, unlike the body fonts.
        FontSpec[] titleSpecs = new FontSpec[]{
                DataSizeUtils.createFont(R.font.trs_million_rt, null, 14)
        };
        titleFonts = new FontFamily(Objects.requireNonNull(Arrays.asList(titleSpecs)));
    }
}
