package unnamed;

import android.graphics.Paint;

public final class PaintUtils {
   public static final PaintUtils INSTANCE = new PaintUtils();

   /**
    * Returns the paint's color long with its color space bits adjusted.
    */
   public final long normalizeColorLong(Paint paint) {
      long colorLong = paint.getColorLong();
      // the low six bits of a color long hold the color space id
      long colorSpaceBits = 63L & colorLong;
      // Ids of 16 or more are raised by one within the low six bits; e.g. 16 becomes 17, lower ids
      // pass through.
      return colorSpaceBits >= 16L ? colorLong & -64L | colorSpaceBits + 1L : colorLong;
   }

   public final void setBlendMode(Paint paint, int mode) {
      paint.setBlendMode(PathDrawer.toBlendMode(mode));
   }

   public final void setColorLong(Paint paint, long color) {
      // The long color is converted to a packed ARGB int before being set.
      paint.setColor(AutofillCache.toArgb(color));
   }
}
