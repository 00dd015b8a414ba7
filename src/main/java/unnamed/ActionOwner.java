package unnamed;

import android.os.Bundle;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The browser screen's view model as its action handler, the component and the browser's
 * collectors reach it: the open tab and its address, the VPN the browser goes through, the
 * analytics its searches are reported to, a submit held until the insights question is answered,
 * the saved WebView state, and the one-off events (start, stop, go back) the screen acts on.
 */
public class ActionOwner extends androidx.lifecycle.ViewModel {
    public final VpnController vpn;
    public final CountryRegistry countryRegistry;
    public final TopicStore topicStore;
    public final AnalyticsReporter analytics;
    public final ConfigKeys configKeys;
    public final BackgroundStore backgroundStore;
    public final SettingsStore settingsStore;
    public final StateResolver stateResolver;
    public final LocationViewModel locationViewModel;

    /** The open tab with its current address ({@link ActionValue}), null with no tab. */
    public final MutableFlag tabState = new MutableFlag(null);
    /** The same tab state under the names the browser's collectors and the WebView's save read. */
    public final MutableFlag state = tabState;
    public final MutableFlag pendingState = tabState;
    /** One-off events for the screen (SignalStart, SignalStop, ButtonId.BACK, a ConnectionEvent). */
    public final Channel<Object> events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);

    /** Where the browser watches the VPN's connection state (ConnectionState values) from. */
    public final ConnectionSource repository;

    /** A submit made before the insights question was answered, opened once it is. */
    public BrowserTarget pendingTarget;
    /** The WebView state saved while a tab is open, restored when the screen comes back. */
    public Bundle savedState;
    private long nextTabId = 1L;

    public ActionOwner(VpnController vpn, CountryRegistry countryRegistry, TopicStore topicStore, Analytics analytics,
            ConfigKeys configKeys, BackgroundStore backgroundStore, SettingsStore settingsStore, StateResolver stateResolver,
            LocationViewModel locationViewModel) {
        this.vpn = vpn;
        this.countryRegistry = countryRegistry;
        this.topicStore = topicStore;
        this.analytics = (AnalyticsReporter) analytics;
        this.configKeys = configKeys;
        this.backgroundStore = backgroundStore;
        this.settingsStore = settingsStore;
        this.stateResolver = stateResolver;
        this.locationViewModel = locationViewModel;
        this.repository = new ConnectionSource(vpn.getStateFlow());
    }

    /** The VPN's connection state as the browser's watcher collects it. */
    public static final class ConnectionSource {
        public final StateFlow connectionConfig;

        public ConnectionSource(StateFlow connectionConfig) {
            this.connectionConfig = connectionConfig;
        }
    }

    /** Opens the target's address: in the open tab, or in a new tab when none is open. */
    public void open(BrowserTarget target) {
        openUrl(target.url);
    }

    /** Opens an address in the open tab, or in a new tab when none is open. */
    public void openUrl(String url) {
        ActionValue value = (ActionValue) tabState.getValue();
        if (value == null) {
            long id = nextTabId++;
            tabState.setValue(new ActionValue(id, new TabHandle(id, url), url));
        } else {
            tabState.setValue(new ActionValue(value.id, value.tab, url));
        }
    }

    /**
     * The toolbar: back asks the screen to go back in the page history; trash and close (null) end
     * the tab, trash also dropping its saved state and a held submit.
     */
    public void onToolbarButton(ButtonId button) {
        if (button == ButtonId.BACK) {
            ChannelsKt.trySendBlocking(events, ButtonId.BACK);
            return;
        }
        tabState.setValue(null);
        if (button == ButtonId.TRASH) {
            savedState = null;
            pendingTarget = null;
        }
    }

    /** Tells the screen what happened to the VPN connection while the browser was open. */
    public void report(ConnectionEvent event) {
        ChannelsKt.trySendBlocking(events, event);
    }
}
