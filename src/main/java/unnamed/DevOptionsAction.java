package unnamed;

import com.milator.android.ui.main.devoptions.DevOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dev-options screen's buttons, one code each: 0 report VPN traffic, 1 reset VPN usage, 2 check
 * the user's state, 3 manage subscriptions, 4 test loading, 5 clear the owner id, 6 the anonymous
 * token, 7 the access token, 8 the user data, 9 the locations.
 */
public final class DevOptionsAction implements Function1<Object, Unit> {
    public final DevOptionsFragment fragment;
    public final byte kind;

    public DevOptionsAction(DevOptionsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        DevOptionsViewModel viewModel = fragment.getViewModel();
        // Any code outside 0..8, negatives included, falls to the default and clears the
        // locations.
        switch (kind) {
            case 0:
                viewModel.reportVpnTraffic(mainViewModel());
                break;
            case 1:
                viewModel.resetVpnUsage(mainViewModel());
                break;
            case 2:
                viewModel.requestCheckUserState();
                break;
            case 3:
                // requireContext throws if the fragment is not attached.
                viewModel.manageSubscriptions(fragment.requireContext());
                break;
            case 4:
                viewModel.testLoading(mainViewModel());
                break;
            case 5:
                viewModel.clearOwnerId();
                break;
            case 6:
                viewModel.clearAnonymousToken();
                break;
            case 7:
                viewModel.clearAccessToken();
                break;
            case 8:
                viewModel.clearUserData(mainViewModel());
                break;
            default:
                viewModel.clearLocations(mainViewModel());
                break;
        }
        return Unit.INSTANCE;
    }

    private MainViewModel mainViewModel() {
        // Looked up on every call, so an action always gets the activity's current view model.
        return (MainViewModel) fragment.deviceViewModel.getValue();
    }
}
