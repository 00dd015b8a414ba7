package unnamed;

import android.view.View;

import com.milator.android.ui.main.home.HomeFragment;

/**
 * The home screen's click listeners, by kind: 0 the VPN button (start or stop, the activity asks
 * for the VPN permission), 1 the upgrade text, 2 the safe-browsing switch, 3 the safe-browsing
 * info. Each goes to the view model.
 */
public final class HomeActionHandler implements View.OnClickListener {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeActionHandler(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The view model is read on each click rather than kept.
        HomeViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                // requireActivity throws if the fragment is detached, and the activity must be a
                // PermissionHost for the cast.
                viewModel.onVpnButtonClick((PermissionHost) fragment.requireActivity());
                break;
            case 1:
                viewModel.onUpgradeClick();
                break;
            case 2:
                viewModel.onSafeBrowsingClick();
                break;
            // Any kind other than 0 to 2 opens the safe-browsing info.
            default:
                viewModel.onSafeBrowsingInfoClick();
                break;
        }
    }
}
