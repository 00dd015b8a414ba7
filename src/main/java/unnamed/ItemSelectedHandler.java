package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.milator.android.ui.main.home.component.LocationProtocolRowView;

/**
 * Selection listeners of this version's spinners, picked by kind: 1 is the home screen's protocol
 * spinner, which hands the chosen protocol to the row's onProtocolSelected listener (the home view
 * model) and marks it in the adapter.
 */
public final class ItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final byte kind;

    public ItemSelectedHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown selection listener kind " + kind);
        }
        LocationProtocolRowView row = (LocationProtocolRowView) owner;
        // position indexes row.protocols, so the spinner's items must be in the same order as that
        // list.
        VpnProtocol protocol = (VpnProtocol) row.protocols.get(position);
        ProtocolAdapter adapter = row.protocolAdapter;
        // The adapter is redrawn only when the protocol changed. The listener below is told on
        // every call, changed or not.
        if (adapter.selectedProtocol != protocol) {
            adapter.selectedProtocol = protocol;
            adapter.notifyDataSetChanged();
        }
        Callback listener = row.getOnProtocolSelected();
        // With no listener set yet, the choice is only marked in the adapter.
        if (listener != null) {
            listener.invoke(protocol);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
