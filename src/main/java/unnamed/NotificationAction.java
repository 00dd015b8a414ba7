/*
 * A notification action button built from an icon resource id, a title and a PendingIntent; it
 * starts enabled with an empty extras bundle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
	public final PendingIntent actionIntent;
	public final Bundle       extras;
	public       boolean      enabled;
	public       IconCompat   icon;
	public       int          iconResId;
	public final CharSequence title;


	public NotificationAction(int iconResId, String title, PendingIntent intent) {
		// An id of 0 leaves icon null and iconResId at 0; iconResId is copied from the icon only
		// when c() returns 2.
		IconCompat compat = iconResId == 0 ? null : IconCompat.a(iconResId);
		Bundle bundle = new Bundle();
		this.enabled = true;
		this.icon = compat;
		if (compat != null && compat.c() == 2) {
			this.iconResId = compat.b();
		}
		this.title = NotificationTexts.limitLength(title);
		this.actionIntent = intent;
		this.extras = bundle;
		this.enabled = true;
	}
}
