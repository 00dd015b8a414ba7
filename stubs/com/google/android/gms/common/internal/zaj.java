package com.google.android.gms.common.internal;

import android.content.DialogInterface;

/**
 * Stands in for Play services' DialogRedirect under this version's name (common.internal.zaj): a
 * dialog button listener that runs the redirect (zaa) and then closes the dialog.
 */
public abstract class zaj implements DialogInterface.OnClickListener {
    public abstract void zaa();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            zaa();
        } finally {
            dialog.dismiss();
        }
    }
}
