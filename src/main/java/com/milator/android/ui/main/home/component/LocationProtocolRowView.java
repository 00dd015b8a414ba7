/*
 * Shows a selected-location view beside a protocol spinner. The spinner is filled from
 * VpnProtocol.ALL through a ProtocolAdapter, with one localised label per protocol. setProtocol
 * moves the spinner without reporting it as a user choice by detaching the selection listener
 * while it works. A protocol picked by the user reaches the callback stored through
 * setOnProtocolSelected.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.milator.android.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Branches;
import unnamed.Callback;
import unnamed.CollectionUtils;
import unnamed.Errors;
import unnamed.ItemSelectedHandler;
import unnamed.ProtocolAdapter;
import unnamed.Utils;
import unnamed.ViewExtensions;
import unnamed.ViewPair;
import unnamed.VpnProtocol;

public final class LocationProtocolRowView extends LinearLayout {

    /**
     * first is the protocol spinner and second is the SelectedLocationView.
     */
    public final ViewPair binding;
    /**
     * Set from outside through setOnProtocolSelected; null until then.
     */
    public Callback onProtocolSelectedListener;
    /**
     * The spinner positions follow this list, so setProtocol turns a protocol into its position
     * with indexOf.
     */
    public final List protocols;
    public final ProtocolAdapter protocolAdapter;
    /**
     * Kept in a field so setProtocol can reattach the same instance after detaching it.
     */
    public final ItemSelectedHandler protocolSelectedListener;

    public LocationProtocolRowView(Context context) {
        this(context, null, 6);
    }

    public LocationProtocolRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public LocationProtocolRowView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of i (set in 6, clear in 4) decides whether the attribute set reaches the
        // superclass.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);

        LayoutInflater.from(context).inflate(R.layout.view_location_protocol_row, this);

        int missingId = R.id.protocolView;
        AppCompatSpinner spinner = (AppCompatSpinner) Utils.findChildViewById(this, R.id.protocolView);
        if (spinner != null) {
            missingId = R.id.selectedLocation;
            SelectedLocationView selectedLocationView = (SelectedLocationView) Utils.findChildViewById(this, R.id.selectedLocation);
            if (selectedLocationView != null) {
                this.binding = new ViewPair(spinner, selectedLocationView, false);
                VpnProtocol.Companion.getClass();
                // Must be assigned before createProtocolAdapter, which builds its labels from this
                // list.
                this.protocols = VpnProtocol.ALL;
                protocolAdapter = createProtocolAdapter(context);
                protocolSelectedListener = new ItemSelectedHandler(this, (byte) 1);
                setOrientation(HORIZONTAL);
                setGravity(Gravity.CENTER_VERTICAL);
                // A weight sum of 1 lets the children's layout weights act as fractions of the
                // row's width.
                setWeightSum(1f);

                // A background set in the layout is kept; only a row without one gets a
                // transparent background.
                if (getBackground() == null) {
                    setBackgroundColor(Color.TRANSPARENT);
                }

                AppCompatSpinner protocolSpinner = (AppCompatSpinner) this.binding.first;

                VpnProtocol.Companion.getClass();
                // The spinner options are applied first; the adapter and listener are attached
                // afterwards.
                ViewExtensions.bindSpinner(protocolSpinner, VpnProtocol.SPINNER_OPTIONS);
                ((AppCompatSpinner) this.binding.first).setAdapter(this.protocolAdapter);
                ((AppCompatSpinner) this.binding.first).setOnItemSelectedListener(this.protocolSelectedListener);
                return;
            }
        }
        Errors.throwNpe("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final Callback getOnProtocolSelected() {
        // Returns the callback last passed to setOnProtocolSelected, or null if none was set.
        return this.onProtocolSelectedListener;
    }

    public final void setActive(boolean z) {
        ((SelectedLocationView) this.binding.second).setActive(z);
    }

    public final void setOnLocationClickListener(Callback listener) {
        listener.getClass();
        // Null listeners fail fast; clicks on the location view go to the given callback.
        ViewExtensions.setOnClick(((SelectedLocationView) this.binding.second), listener);
    }

    public final void setOnProtocolSelected(Callback listener) {
        this.onProtocolSelectedListener = listener;
    }

    public final void setProtocol(VpnProtocol protocol) {
        protocol.getClass();
        AppCompatSpinner protocolSpinner = (AppCompatSpinner) this.binding.first;
        // Detached so that selecting programmatically is not reported as a user choice
        protocolSpinner.setOnItemSelectedListener(null);
        ProtocolAdapter adapter = this.protocolAdapter;
        // The adapter is refreshed only when the highlighted protocol actually changes.
        if (adapter.selectedProtocol != protocol) {
            adapter.selectedProtocol = protocol;
            adapter.notifyDataSetChanged();
        }
        // A protocol missing from the list gives -1, which falls back to position 0, the first
        // entry.
        int indexOf = this.protocols.indexOf(protocol);
        if (indexOf < 0) {
            indexOf = 0;
        }
        // Passing false selects the position without an animation.
        protocolSpinner.setSelection(indexOf, false);
        protocolSpinner.setOnItemSelectedListener(this.protocolSelectedListener);
    }

    private ProtocolAdapter createProtocolAdapter(Context context) {
        // The capacity hint comes from the protocol list's size.
        ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(protocols, 10));
        for (Object item : protocols) {
            VpnProtocol protocol = (VpnProtocol) item;
            String label;
            // Labels are chosen by ordinal, so the four cases must match the order of the enum;
            // any further ordinal fails through Branches.unexpected.
            switch (protocol.ordinal()) {
                case 0 -> label = context.getString(R.string.vpn_protocol_auto);
                case 1 -> label = context.getString(R.string.vpn_protocol_wireguard);
                case 2 -> label = context.getString(R.string.vpn_protocol_ovpn_udp);
                case 3 -> label = context.getString(R.string.vpn_protocol_ovpn_tcp);
                default -> {
                    Branches.unexpected();
                    throw null;
                }
            }
            labels.add(label);
        }

        ProtocolAdapter adapter = new ProtocolAdapter(context, R.layout.home_protocol_spinner_selected_item, labels);
        // AUTO is highlighted at first, until setProtocol selects another protocol.
        adapter.selectedProtocol = VpnProtocol.AUTO;
        adapter.setDropDownViewResource(R.layout.home_protocol_spinner_dropdown_item);
        return adapter;
    }
}
