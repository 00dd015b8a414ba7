package unnamed;

import android.content.res.Resources;

/**
 * The billing period of a subscription plan (e.g. {@link YearsPeriod}): its label for views and
 * its title inside a composable.
 */
public interface PaymentPeriod {

    /**
     * Resolved from resources, so views can call it outside a composition.
     */
    String resolveLabel(Resources resources);

    String resolveTitle(UiComposer composer);
}
