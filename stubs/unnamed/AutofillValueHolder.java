package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Stands in for Compose's content value for autofill: the platform AutofillValue a node reports.
 */
public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value) {
        this.value = value;
    }
}
