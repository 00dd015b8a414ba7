package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.milator.android.ui.main.locations.LocationsFragment;

/** Touching the locations list hides the keyboard; the touch itself goes on to the list. */
public final class LocationsTouchListener implements View.OnTouchListener {
    public final LocationsFragment fragment;

    public LocationsTouchListener(LocationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.hideKeyboard();
        // Returning false leaves the event unconsumed, so the list still scrolls and its rows
        // still get taps.
        return false;
    }
}
