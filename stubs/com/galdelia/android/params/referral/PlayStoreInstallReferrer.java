/*
 * Stands in for the Galdelia SDK's Play Store install-referrer reader; b() is the read step.
 * Plain stand-in: no referrer is read.
 */
package com.galdelia.android.params.referral;

public class PlayStoreInstallReferrer {
    public void b() {
    }
}
