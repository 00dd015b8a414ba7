/*
 * Shows one row per LocationGroup, with its name and code. Rows read from items, which submit
 * replaces as a whole. Each bind attaches a click listener that passes that row's group to
 * onPicked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The rows of the locations list, one per location; a tap hands the location to the callback. */
public final class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.Holder> {
    public final Function1 onPicked;
    public final List<LocationGroup> items = new ArrayList<>();

    public LocationsAdapter(Function1 onPicked) {
        this.onPicked = onPicked;
    }

    /** Shows these locations in place of the ones shown before. */
    public final void submit(List<LocationGroup> locations) {
        // The old list is cleared before the new one is added. notifyDataSetChanged then rebinds
        // every row, with no per-item diff.
        items.clear();
        items.addAll(locations);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.milator.android.R.layout.item_location, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LocationGroup group = items.get(position);
        holder.name.setText(group.getName());
        holder.code.setText(group.getCode());
        // The listener is set again on each bind, so a recycled row reports the group it shows
        // now, not the group it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPicked.invoke(group);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView code;

        public Holder(View itemView) {
            super(itemView);
            // The two text views are looked up once per holder, not on each bind.
            name = (TextView) itemView.findViewById(com.milator.android.R.id.locationName);
            code = (TextView) itemView.findViewById(com.milator.android.R.id.locationCode);
        }
    }
}
