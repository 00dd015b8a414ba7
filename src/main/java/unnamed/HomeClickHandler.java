package unnamed;

import com.milator.android.R;
import com.milator.android.ui.main.home.HomeFragment;

import kotlin.Unit;

/**
 * The home screen's navigation clicks, by kind: 0 the header's settings button, 1 the selected
 * location (opens the list of locations).
 */
public final class HomeClickHandler implements Callback {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeClickHandler(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Only kind 1 navigates; every other kind takes the settings branch.
        if (kind == 1) {
            NavControllers.of(fragment).navigate(R.id.locations_fragment);
        } else {
            // This version's own settings screen is not in the commit: the button opens the
            // system's VPN settings (always-on VPN and blocking connections without VPN).
            LimitUiUtils.openVpnSettings(fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
