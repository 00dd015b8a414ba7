/*
 * Maps a Double through a ScaleConfig, keeping results inside the config's min and max in either
 * direction.
 */
package unnamed;

public final class LinearScaleFunction implements UnaryFunction {
   public final byte mode;
   public final ScaleConfig scale;

   public LinearScaleFunction(ScaleConfig scale, byte mode) {
      this.mode = mode;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      ScaleConfig scale = this.scale;
      Double input = (Double) value;
      double result;
      // mode 0 encodes and then clamps; any other mode clamps and then decodes
      switch (mode) {
         case 0: {
            double doubleValue = input;
            result = MathUtils.clamp(scale.encodeFunction.apply(doubleValue), scale.min, scale.max);
            break;
         }
         default: {
            double doubleValue = input;
            result = scale.decodeFunction.apply(MathUtils.clamp(doubleValue, scale.min, scale.max));
            break;
         }
      }

      return result;
   }
}
