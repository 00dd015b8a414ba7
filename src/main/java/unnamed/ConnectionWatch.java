package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The VPN's connection state as a screen's view model hands it on: state is the controller's state flow. */
public final class ConnectionWatch {
    public final StateFlow<ConnectionState> state;

    public ConnectionWatch(StateFlow<ConnectionState> state) {
        this.state = state;
    }
}
