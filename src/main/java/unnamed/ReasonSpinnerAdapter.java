package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The report-issue form's reason list. With a placeholder, row 0 is the "choose a reason" label:
 * it cannot be picked and shows dimmed in the drop-down.
 */
public final class ReasonSpinnerAdapter extends ArrayAdapter<String> {
    private static final float PLACEHOLDER_ALPHA = 0.5f;

    public final boolean hasPlaceholder;

    @SuppressWarnings("unchecked")
    public ReasonSpinnerAdapter(Context context, boolean hasPlaceholder, List items) {
        // items must hold strings; the cast is unchecked.
        super(context, android.R.layout.simple_spinner_item, (List<String>) items);
        this.hasPlaceholder = hasPlaceholder;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public final boolean isEnabled(int position) {
        // The placeholder can't be picked from the drop-down.
        return !(hasPlaceholder && position == 0);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return !hasPlaceholder;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Alpha is set on every bind because drop-down views are recycled; a reused placeholder
        // view would otherwise stay dimmed.
        view.setAlpha(isEnabled(position) ? 1.0f : PLACEHOLDER_ALPHA);
        return view;
    }
}
