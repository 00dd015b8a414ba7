package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The home screen's protocol spinner adapter: one label a protocol, in VpnProtocol.ALL order. The
 * drop-down marks the row of the protocol in use (selectedProtocol) as activated.
 */
public final class ProtocolAdapter extends ArrayAdapter<String> {
    public VpnProtocol selectedProtocol;

    public ProtocolAdapter(Context context, int resource, List<String> labels) {
        super(context, resource, labels);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Row position equals the VpnProtocol ordinal only while the labels follow that order. A
        // null selection activates no row, and a reused view is reset on each call.
        view.setActivated(selectedProtocol != null && selectedProtocol.ordinal() == position);
        return view;
    }
}
