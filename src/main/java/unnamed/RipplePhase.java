/*
 * Value of a radius fraction and an alpha, compared, hashed and printed from both floats.
 */
package unnamed;

public final class RipplePhase {
   public final float radiusFraction;
   public final float alpha;

   public RipplePhase(float radiusFraction, float alpha) {
      this.radiusFraction = radiusFraction;
      this.alpha = alpha;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RipplePhase)) {
         return false;
      } else {
         RipplePhase phase = (RipplePhase) other;
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Float.hashCode,
         // so equal phases always hash alike.
         return Float.compare(this.radiusFraction, phase.radiusFraction) != 0 ? false : Float.compare(this.alpha, phase.alpha) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.radiusFraction) * 31 + Float.hashCode(this.alpha);
   }

   @Override
   public final String toString() {
      // Example: radiusFraction 0.5 and alpha 1 print as RipplePhase(radiusFraction=0.5,
      // alpha=1.0).
      StringBuilder builder = new StringBuilder("RipplePhase(radiusFraction=");
      builder.append(this.radiusFraction);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(')');
      return builder.toString();
   }
}
