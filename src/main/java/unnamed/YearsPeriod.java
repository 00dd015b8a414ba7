/*
 * Payment period of a whole number of years. It turns its count into a label through Resources or
 * into a title through a composable string lookup; equality and hashing use only count.
 */
package unnamed;

import android.content.res.Resources;

import com.milator.android.R;

public final class YearsPeriod implements PaymentPeriod {
   public final int count;

   public YearsPeriod(int count) {
      this.count = count;
   }

   @Override
   public final String resolveLabel(Resources resources) {
      String label = resources.getString(R.string.payment_n_years, Integer.valueOf(this.count));
      return label;
   }

   @Override
   public final String resolveTitle(UiComposer composer) {
      composer.startReplaceGroup(-1059613192);
      // count is passed as the single format argument, as in resolveLabel.
      String title = StringResources.get(R.string.payment_n_years_title, new Object[]{this.count}, composer);
      composer.endGroup(false);
      return title;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      // For example, a count of 3 prints as Years(count=3).
      return "Years(count=" + this.count + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof YearsPeriod)) {
         return false;
      } else {
         YearsPeriod period = (YearsPeriod)other;
         return this.count == period.count;
      }
   }
}
