/*
 * Vertical strip that shows a VPN connection status in one of two ways: a status card with a dot
 * or spinner plus text, or, once connected, a location row. One action button sits below either of
 * them. The constructor inflates the layout, finds all seven child views, stores them in binding,
 * and fails if any is missing; every later method works through that binding. setStatus is the
 * entry point: it chooses whether the card or the location row is shown, then for each status sets
 * the indicator, the text and which of the two buttons is visible, using showStatusIcon and
 * showActionButton. setOnActionClickListener puts one callback on both buttons.
 */
package com.milator.android.ui.main.browser.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.milator.android.R;
import com.milator.android.ui.main.home.component.LocationIpView;

import unnamed.Callback;
import unnamed.ViewExtensions;
import unnamed.CommonUtils;
import unnamed.Errors;
import unnamed.ErrorUtils;
import unnamed.StripStatus;
import unnamed.StripStatusConnected;
import unnamed.StripStatusConnecting;
import unnamed.StripStatusDisconnected;
import unnamed.StripStatusFailed;
import unnamed.StripStatusWaitingForNetwork;
import unnamed.VpnStatusStripBinding;

public final class VpnStatusStripView extends LinearLayout {
   /**
    * Holds the seven child views found in the constructor; it is assigned only there and read by
    * every other method, so it is non-null once construction succeeds.
    */
   public final VpnStatusStripBinding binding;

   /**
    * Passes 6 as the flag argument; 6 & 2 is 2, so the three-argument constructor drops the
    * attribute set and the view is built as if from code.
    */
   public VpnStatusStripView(Context context) {
      this(context, (AttributeSet)null, 6);
   }

   /**
    * Passes 4; 4 & 2 is 0, so attrs reaches the superclass unchanged.
    */
   public VpnStatusStripView(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   /**
    * The third parameter only acts as a bit mask for dropping attrs; the superclass receives 0 as
    * its default style whatever value is passed here.
    */
   public VpnStatusStripView(Context context, AttributeSet attrs, int defStyleAttr) {
      // Bit 2 of the last argument marks the attribute set as omitted.
      super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
      // Inflates with this view as parent, so the layout's children become children of this strip
      // and the lookups below can find them by ID.
      LayoutInflater.from(context).inflate(R.layout.view_vpn_status_strip, this);
      // Each lookup first stores its ID in viewId, so when a lookup returns null the error below
      // names that view; the nested checks stop at the first missing one.
      int viewId = R.id.primaryActionButton;
      MaterialButton primaryActionButton = (MaterialButton)CommonUtils.findChildViewById((View)this, viewId);
      if (primaryActionButton != null) {
         viewId = R.id.secondaryActionButton;
         MaterialButton secondaryActionButton = (MaterialButton)CommonUtils.findChildViewById((View)this, viewId);
         if (secondaryActionButton != null) {
            viewId = R.id.statusCard;
            LinearLayout statusCard = (LinearLayout)CommonUtils.findChildViewById((View)this, viewId);
            if (statusCard != null) {
               viewId = R.id.statusDot;
               AppCompatImageView statusDot = (AppCompatImageView)CommonUtils.findChildViewById((View)this, viewId);
               if (statusDot != null) {
                  viewId = R.id.statusSpinner;
                  CircularProgressIndicator statusSpinner = (CircularProgressIndicator)CommonUtils.findChildViewById((View)this, viewId);
                  if (statusSpinner != null) {
                     viewId = R.id.statusText;
                     AppCompatTextView statusText = (AppCompatTextView)CommonUtils.findChildViewById((View)this, viewId);
                     if (statusText != null) {
                        viewId = R.id.surfingFromRow;
                        LocationIpView surfingFromRow = (LocationIpView)CommonUtils.findChildViewById((View)this, viewId);
                        if (surfingFromRow != null) {
                           // Reached only when all seven views were found; they are passed as
                           // primary button, secondary button, card, dot, spinner, text, location
                           // row.
                           VpnStatusStripBinding stripBinding = new VpnStatusStripBinding(primaryActionButton, secondaryActionButton, statusCard, statusDot, statusSpinner, statusText, surfingFromRow);
                           this.binding = stripBinding;
                           // 1 is LinearLayout.VERTICAL, which stacks the inflated children top to
                           // bottom.
                           this.setOrientation(1);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if statusDot is absent, the earlier lookups succeed, viewId still holds
      // R.id.statusDot, and the message ends with that resource's name.
      String resourceName = this.getResources().getResourceName(viewId);
      String message = "Missing required view with ID: ".concat(resourceName);
      ErrorUtils.throwNullPointer(message);
      // binding is final, so every constructor path must either assign it or throw; throw null
      // raises a NullPointerException if the helper above returns normally.
      throw null;
   }

   /**
    * Shows the secondary button with the given label and hides the primary one, so exactly one
    * action button is visible afterwards; no status views are touched.
    */
   public static void showActionButton(VpnStatusStripBinding binding, int textRes) {
      ((MaterialButton)binding.secondaryActionButton).setText(textRes);
      ((MaterialButton)binding.primaryActionButton).setVisibility(8);
      ((MaterialButton)binding.secondaryActionButton).setVisibility(0);
   }

   /**
    * Switches the indicator to the tinted dot and hides the spinner, then sets the text; colorRes
    * is resolved through the view's context, so it must be a color resource ID, not a color value.
    */
   public final void showStatusIcon(VpnStatusStripBinding binding, int colorRes, int textRes) {
      ((AppCompatImageView)binding.statusDot).setVisibility(0);
      ((CircularProgressIndicator)binding.statusSpinner).setVisibility(8);
      ((AppCompatImageView)binding.statusDot).setImageTintList(ColorStateList.valueOf(this.getContext().getColor(colorRes)));
      ((AppCompatTextView)binding.statusText).setText(textRes);
   }

   /**
    * The same callback goes on both buttons, so it behaves the same whichever one the current
    * status has made visible.
    */
   public final void setOnActionClickListener(Callback listener) {
      VpnStatusStripBinding binding = this.binding;
      ViewExtensions.setOnClick((MaterialButton)binding.primaryActionButton, listener);
      ViewExtensions.setOnClick((MaterialButton)binding.secondaryActionButton, listener);
   }

   /**
    * status must not be null: instanceof yields false for null and the first equals call below
    * then throws. The card and location row are toggled before the branch on status, so they
    * change even for a subtype no branch handles.
    */
   public final void setStatus(StripStatus status) {
      boolean connected = status instanceof StripStatusConnected;
      VpnStatusStripBinding binding = this.binding;
      View statusCard = (LinearLayout)binding.statusCard;
      TextView statusText = (AppCompatTextView)binding.statusText;
      View statusSpinner = (CircularProgressIndicator)binding.statusSpinner;
      View statusDot = (AppCompatImageView)binding.statusDot;
      View secondaryActionButton = (MaterialButton)binding.secondaryActionButton;
      MaterialButton primaryActionButton = (MaterialButton)binding.primaryActionButton;
      LocationIpView surfingFromRow = (LocationIpView)binding.surfingFromRow;
      byte visibility;
      // Connected hides the card (8 is GONE) and shows the location row; every other status does
      // the opposite.
      if (connected) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      statusCard.setVisibility(visibility);
      if (connected) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      surfingFromRow.setVisibility(visibility);
      // Disconnected and Failed use the dot and the primary button; Connecting and
      // WaitingForNetwork use the spinner and a cancel label on the secondary button; Connected
      // uses a disconnect label on the secondary button.
      if (status.equals(StripStatusDisconnected.INSTANCE)) {
         this.showStatusIcon(binding, R.color.inactive, R.string.browser_status_not_connected);
         primaryActionButton.setText(R.string.browser_action_connect);
         primaryActionButton.setVisibility(0);
         secondaryActionButton.setVisibility(8);
      } else {
         // Connecting carries data, so it is matched by type rather than against a singleton;
         // lookingForServer true picks the looking-for-server text, false the generic connecting
         // text.
         if (status instanceof StripStatusConnecting) {
            int textRes;
            if (((StripStatusConnecting)status).lookingForServer) {
               textRes = R.string.browser_status_looking_for_server;
            } else {
               textRes = R.string.notification_vpn_state_connecting;
            }

            // The spinner replaces the dot directly here; calling showStatusIcon would make the
            // dot visible again.
            statusDot.setVisibility(8);
            statusSpinner.setVisibility(0);
            statusText.setText(textRes);
            showActionButton(binding, R.string.browser_action_cancel);
         } else {
            if (status.equals(StripStatusWaitingForNetwork.INSTANCE)) {
               statusDot.setVisibility(8);
               statusSpinner.setVisibility(0);
               statusText.setText(R.string.browser_status_waiting_network);
               showActionButton(binding, R.string.browser_action_cancel);
            } else {
               // Failed and Connected return early, so only an unmatched status falls through to
               // the error call at the end.
               if (status.equals(StripStatusFailed.INSTANCE)) {
                  this.showStatusIcon(binding, R.color.error, R.string.browser_status_retry);
                  primaryActionButton.setText(R.string.browser_action_retry);
                  primaryActionButton.setVisibility(0);
                  secondaryActionButton.setVisibility(8);
                  return;
               }

               // Only the location row and the button are updated; dot, spinner and text keep
               // their earlier values but sit inside the card that is now hidden.
               if (connected) {
                  StripStatusConnected connectedStatus = (StripStatusConnected)status;
                  surfingFromRow.setIconAndText(connectedStatus.icon, connectedStatus.text);
                  showActionButton(binding, R.string.browser_action_disconnect);
                  return;
               }

               // Reached only for a StripStatus that is none of the five handled kinds, after the
               // card and row visibility above has already been applied.
               Errors.noWhenBranchMatched();
            }
         }
      }
   }
}
