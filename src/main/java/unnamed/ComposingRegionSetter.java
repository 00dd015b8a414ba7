package unnamed;

/**
 * Edit command that drops any composing region and then makes the clamped range the composing
 * region, accepting start and end in either order.
 */
public final class ComposingRegionSetter implements ResultCallback {
   public final int start;
   public final int end;

   public ComposingRegionSetter(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void onResult(TextEditBuffer buffer) {
      int hadComposition = buffer.composingStart != -1 ? 1 : 0;
      GapText text = buffer.text;
      // The existing composition is cleared first, even when the new range turns out empty.
      if (hadComposition != 0) {
         buffer.composingStart = -1;
         buffer.composingEnd = -1;
      }

      // Both ends are clamped to 0..length. On a 10-char text, start 3 and end 99 give 3..10,
      // and start 7 and end 2 give 2..7.
      int clampedStart = Ranges.clamp(this.start, 0, text.length());
      int clampedEnd = Ranges.clamp(this.end, 0, text.length());
      // A range that is empty after clamping leaves no composing region.
      if (clampedStart != clampedEnd) {
         if (clampedStart < clampedEnd) {
            buffer.composingStart = clampedStart;
            buffer.composingEnd = clampedEnd;
            return;
         }

         buffer.composingStart = clampedEnd;
         buffer.composingEnd = clampedStart;
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
      sb.append(this.start);
      sb.append(", end=");
      sb.append(this.end);
      sb.append(')');
      return sb.toString();
   }

   /**
    * 31 * start + end; for example (2, 5) hashes to 67.
    */
   @Override
   public final int hashCode() {
      return this.start * 31 + this.end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComposingRegionSetter)) {
         return false;
      } else {
         return this.start == ((ComposingRegionSetter)other).start && this.end == ((ComposingRegionSetter)other).end;
      }
   }
}
