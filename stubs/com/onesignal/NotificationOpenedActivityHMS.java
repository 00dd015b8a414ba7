/*
 * Stands in for the push SDK's trampoline activity for opened notifications. Plain stand-in.
 */
package com.onesignal;

import android.app.Activity;

public class NotificationOpenedActivityHMS extends Activity {
}
