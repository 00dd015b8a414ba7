/*
 * Captured arguments for one slider render, replayed through TextRenderer.render each time the
 * composer invokes this function; every field is final, so the instance holds no changing state.
 */
package unnamed;

import java.util.Map;

public final class SliderContent implements BinaryFunction {
   public final ColorPalette colors;
   public final UiModifier shape;
   public final long width;
   public final Border border;
   public final long minValue;
   public final long maxValue;
   public final ValueRange range;
   public final long step;
   public final boolean enabled;
   public final boolean readOnly;
   public final int steps;
   public final boolean vertical;
   public final Map attributes;
   public final UnaryFunction onValueChange;
   public final TextStyleSpec label;
   public final int flags;
   public final short size;
   public final int count;

   public SliderContent(ColorPalette colors, UiModifier shape, long width, Border border, long minValue, long maxValue, ValueRange range, long step, int enabled, boolean readOnly, int steps, int vertical, Map attributes, UnaryFunction onValueChange, TextStyleSpec label, int flags, int size, int count) {
      this.colors = colors;
      this.shape = shape;
      this.width = width;
      this.border = border;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.range = range;
      this.step = step;
      boolean flag;
      // enabled and vertical arrive as ints and become true for any non-zero value; invoke turns
      // them back into 1 or 0, so 5 comes back as 1.
      if (enabled != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.enabled = flag;
      this.readOnly = readOnly;
      this.steps = steps;
      if (vertical != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.vertical = flag;
      this.attributes = attributes;
      this.onValueChange = onValueChange;
      this.label = label;
      this.flags = flags;
      // size is narrowed to 16 bits: 70000 is kept as 4464, and 40000 as -25536, which reaches
      // updateFlags as a negative int.
      this.size = (short) size;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // The low bit of flags is forced on before updateFlags, so flags 4 is passed as 5;
      // changedArg is not read here, and count is passed through unchanged.
      int updatedFlags = ComposerHelpers.updateFlags(this.flags | 1);
      int updatedSize = ComposerHelpers.updateFlags(this.size);
      TextRenderer.render(this.colors, this.shape, this.width, this.border, this.minValue, this.maxValue, this.range, this.step, this.enabled ? 1 : 0, this.readOnly, this.steps, this.vertical ? 1 : 0, this.attributes, this.onValueChange, this.label, composer, updatedFlags, updatedSize, this.count);
      return UnitValue.INSTANCE;
   }
}
