package unnamed;


import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;
import com.milator.android.ui.main.home.HomeFragment;
import com.milator.android.ui.main.home.component.LocationIpView;
import com.milator.android.ui.main.home.component.LocationProtocolRowView;
import com.milator.android.ui.main.home.component.NetworkIndicatorView;
import com.milator.android.ui.main.home.component.SelectedLocationView;
import com.milator.android.ui.main.home.component.VpnAccessStatusView;
import com.milator.android.ui.main.home.component.VpnControlView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The home screen's collectors, run in the view's scope, by kind: 1 draws each state of the view
 * model (the VPN button, the timer, the location row, the access section, the IP rows and the
 * traffic), 10 turns the view model's one-time events into navigation (the traffic-over notice
 * when the limit check shows it) or the safe-browsing info.
 */
public final class HomeCollector extends FlowCollectLambda {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeCollector(HomeFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        HomeViewModel viewModel = fragment.getViewModel();
        // Kind 1 collects the state flow; any other kind collects the one-time event flow.
        return kind == 1 ? viewModel.uiState : viewModel.getEventFlow();
    }

    @Override
    protected final void handle(Object value) {
        // This is the same split as in flow(): values of kind 1 are states, all others are events.
        if (kind == 1) {
            render((HomeUiState) value);
        } else {
            onEvent(value);
        }
    }

    private void render(HomeUiState state) {
        FragmentHomeBinding binding = fragment.binding;
        // A state that arrives after the view is gone has nothing to draw on.
        if (binding == null) {
            return;
        }
        HomeConnectionUiModel connection = state.getConnection();
        boolean active = connection.getActive();
        VpnControlState controlState;
        // ACTIVE shows as connected and PREPARING as connecting; every other status shows the idle
        // button.
        switch (connection.getStatus()) {
            case ACTIVE:
                controlState = VpnControlState.CONNECTED;
                break;
            case PREPARING:
                controlState = VpnControlState.CONNECTING;
                break;
            default:
                controlState = VpnControlState.IDLE;
                break;
        }
        ((VpnControlView) binding.vpnControlView).setControlState(controlState);
        // The timer view is only updated when active differs from what screenState last saw for
        // this binding.
        if (fragment.screenState.activeChanged(binding, active)) {
            fragment.updateTimerView(binding, active);
        }

        ServerSelection selection = state.getSelection();
        LocationProtocolRowView locationRow = (LocationProtocolRowView) binding.locationRow;
        locationRow.setActive(active);
        locationRow.setProtocol(selection.getProtocol());
        SelectedLocationView selectedLocation = (SelectedLocationView) locationRow.binding.second;
        // The flag is always the selected country's; in AUTO mode the auto label replaces the
        // country name.
        HomeCountry country = selection.getCountry();
        ((AppCompatImageView) selectedLocation.binding.first).setImageResource(country.getFlagRes());
        ((AppCompatTextView) selectedLocation.binding.second).setText(selection.getMode() == SelectionMode.AUTO
                ? fragment.requireContext().getString(R.string.home_location_auto) : country.getName());

        Object session = state.getSession();
        // A session of another type leaves the access section as it was.
        if (session instanceof VpnAccessState) {
            ((VpnAccessStatusView) binding.limitSection).setState((VpnAccessState) session);
        }

        // The user's own address, with the flag of their country once it is known.
        OriginalLocationInfo original = selection.getOriginal();
        LocationIpView originalIpRow = (LocationIpView) binding.originalIpRow;
        // A missing or empty address shows "-" with no icon. An empty location code shows the
        // address with no flag.
        if (original != null && !original.ip.isEmpty()) {
            int flag = original.locationCode.isEmpty() ? 0
                    : fragment.getViewModel().getCountryResolver().getCountry(original.locationCode).flagRes;
            originalIpRow.setIconAndText(flag, original.ip);
        } else {
            originalIpRow.setIconAndText(0, "-");
        }
        // The own-address row is active while the VPN is down, the virtual row while it is up.
        originalIpRow.setActive(!active);
        // The VPN's side: the country the connection goes through, while it is up.
        LocationIpView virtualIpRow = (LocationIpView) binding.virtualIpRow;
        HomeCountry connected = connection.getCountry();
        if (active) {
            virtualIpRow.setIconAndText(connected.getFlagRes(), connected.getName());
        } else {
            virtualIpRow.setIconAndText(0, "-");
        }
        virtualIpRow.setActive(active);

        showAmount((NetworkIndicatorView) binding.downloadView, connection.getReceived());
        showAmount((NetworkIndicatorView) binding.uploadView, connection.getSent());
    }

    /** An amount such as "1.5 MB": the number in the value text, the unit in the unit text. */
    private static void showAmount(NetworkIndicatorView view, String amount) {
        // The text is split at the last space: "1.5 MB" gives "1.5" and "MB". With no space, the
        // whole text is the value and the unit text keeps its old content.
        int space = amount.lastIndexOf(' ');
        AppCompatTextView valueView = (AppCompatTextView) view.binding.first;
        AppCompatTextView unitView = (AppCompatTextView) view.binding.second;
        if (space < 0) {
            valueView.setText(amount);
        } else {
            valueView.setText(amount.substring(0, space));
            unitView.setText(amount.substring(space + 1));
        }
    }

    private void onEvent(Object event) {
        // Both traffic-over events open the notice; the Event check below still runs for every
        // event.
        if (event == TrafficOverShown.INSTANCE || event == TrafficOverBlocked.INSTANCE) {
            NavControllers.of(fragment).navigate(R.id.traffic_over_fragment);
        }
        // Anything that is not a TrafficOverViewModel.Event stops here.
        if (!(event instanceof TrafficOverViewModel.Event)) {
            return;
        }
        TrafficOverCollector.route(fragment, (TrafficOverViewModel.Event) event);
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // Each copy keeps the fragment and kind, paired with the new completion.
        return new HomeCollector(fragment, completion, kind);
    }
}
