package unnamed;

import com.milator.android.ui.main.locations.LocationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen control's callback, picked by kind: 11 is the locations search toolbar's close, which
 * drops the query (the whole list shows again) and hides the keyboard.
 */
public final class FragmentClickListener implements Action, Function0<Unit> {
    public final BaseFragment fragment;
    public final byte kind;

    public FragmentClickListener(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any other kind does nothing and still returns Unit.
        if (kind == 11) {
            LocationsFragment locations = (LocationsFragment) fragment;
            // The empty query clears the search before the keyboard is hidden.
            locations.getLocationsViewModel().search("");
            locations.hideKeyboard();
        }
        return Unit.INSTANCE;
    }
}
