/*
 * Stands in for a library view holder (under this version's name) whose view DispatchTask2 kind
 * 28 detaches.
 */
package unnamed;

import android.view.View;

public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
