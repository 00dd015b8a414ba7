/*
 * Handles a dialog button click according to the kind byte. Kinds 0 and 1 call the target's
 * onAccept or onDecline, and any other kind sets userRejectedGMSUpdate to true in the config that
 * the target's provider supplies.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

  public final byte kind;

  public final Object target;

  public DialogClickHandler(Object obj, byte b) {
    this.kind = b;
    this.target = obj;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    byte b = this.kind;
    Object obj = this.target;
    switch (b) {
      case 0: {
        // Reading the field makes sure DialogDefaults is initialized before the callback runs.
        DialogDefaults defaults = DialogDefaults.INSTANCE;
        ((DialogListener) obj).onAccept();
        return;
      }
      case 1: {
        DialogDefaults defaults = DialogDefaults.INSTANCE;
        ((DialogListener) obj).onDecline();
        return;
      }
      default:
        // In this branch the target must be a FallbackRegistrar, so a mismatched kind and target
        // fail with ClassCastException.
        PreferenceWriter.putBoolean((AppConfig2) ((FallbackRegistrar) obj).configProvider.get(), "userRejectedGMSUpdate", true, 12);
        return;
    }
  }
}
