/*
 * Keeps the launcher badge count in step with notifications on Android versions below API 26.
 * isBadgeCountEnabled reads a manifest meta-data switch once and caches the answer in
 * cachedEnabled. updateBadgeCount counts notifications and passes the total to setBadgeCount,
 * which writes it through ShortcutBadges. Below API 23 the count comes from the notification
 * table; from API 23 to 25 it comes from the active status bar notifications. From API 26 on, both
 * update methods return without doing anything.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeManager implements BadgeCountUpdater {
	public final ApplicationService application;
	public final DatabaseProvider   badgeSource;
	public       int                cachedEnabled; // -1=unset, 0=false, 1=true
	public final QueryHelper        preferences;
	/**
	 * The public constructor captures Build.VERSION.SDK_INT here, and every version check below
	 * reads this field instead of the live value.
	 */
	public final int sdkVersion;

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		new Companion(null);
	}

	public BadgeManager(ApplicationService application, QueryHelper preferences, DatabaseProvider badgeSource) {
		// A null dependency fails here with a NullPointerException, before any field is set.
		this(Objects.requireNonNull(application), Objects.requireNonNull(preferences), Objects.requireNonNull(badgeSource), Build.VERSION.SDK_INT);
	}

	private BadgeManager(ApplicationService application, QueryHelper preferences, DatabaseProvider badgeSource, int sdkVersion) {
		this.application = application;
		this.preferences = preferences;
		this.badgeSource = badgeSource;
		this.sdkVersion = sdkVersion;
		this.cachedEnabled = -1;
	}

	public BadgeManager(ApplicationService application, QueryHelper preferences, DatabaseProvider badgeSource, int sdkVersion, DefaultConstructorMarker marker) {
		this(application, preferences, badgeSource, sdkVersion);
	}

	public final boolean isBadgeCountEnabled() {
		// Only the first call reads the manifest and later calls answer from the cache, so a
		// changed manifest value is seen only by a new instance.
		if (this.cachedEnabled != -1) {
			return this.cachedEnabled == 1;
		}
		try {
			Context applicationContext = ((com.onesignal.core.internal.application.impl.a) this.application).e;
			PackageManager packageManager = applicationContext.getPackageManager();
			// 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
			BaseBundle metaData = applicationInfo.metaData;
			if (metaData != null) {
				// Only the exact string DISABLE turns badges off; a missing key or any other value
				// leaves them on.
				this.cachedEnabled = !"DISABLE".equals(metaData.getString("com.onesignal.BadgeCount")) ? 1 : 0;
			}
			else {
				this.cachedEnabled = 1;
			}
		}
		catch (PackageManager.NameNotFoundException e) {
			// A failed package lookup disables badges and caches that result, so the lookup is not
			// retried.
			this.cachedEnabled = 0;
			Logging.log(LogLevel.ERROR, "Error reading meta-data tag 'com.onesignal.BadgeCount'. Disabling badge setting.", e);
		}
		return this.cachedEnabled == 1;
	}

	public final void updateBadgeCount() {
		if (!isBadgeCountEnabled()) {
			return;
		}
		com.onesignal.core.internal.application.impl.a applicationImpl = (com.onesignal.core.internal.application.impl.a) this.application;
		Context applicationContext = applicationImpl.e;
		if (!NotificationHelper.areNotificationsEnabled(applicationContext, null)) {
			return;
		}
		// From API 26 on this method stops here; setBadgeCount applies the same cut-off.
		if (sdkVersion >= 26) {
			return;
		}
		if (sdkVersion < 23) {
			CountHolder counter = new CountHolder();
			Database database = ((DatabaseProviderImpl) this.badgeSource).getDatabase();
			String whereClause = ((QueryHelperImpl) this.preferences).buildWhereClause().toString();
			// The callback writes into counter, and counter.value is read right after this call
			// returns; NotificationLimits.maxCount is passed as one of the query arguments.
			SharedUtils.query(database, "notification", null, whereClause, null, null, String.valueOf(NotificationLimits.maxCount), new BadgeCountCallback(counter), 122);
			setBadgeCount(counter.value);
		}
		else {
			StatusBarNotification[] statusBarNotificationArr = NotificationHelper.getActiveNotifications(applicationImpl.e);
			int i = 0;
			for (StatusBarNotification statusBarNotification : statusBarNotificationArr) {
				// Group summaries are skipped so that a bundled group counts only its children;
				// for example, one summary plus three children gives a count of 3.
				if (!NotificationHelper.isGroupSummary(statusBarNotification)) {
					i++;
				}
			}
			setBadgeCount(i);
		}

	}

	public final void setBadgeCount(int badgeCount) {
		if (!isBadgeCountEnabled()) {
			return;
		}
		if (sdkVersion >= 26) {
			return;
		}
		try {
			Context applicationContext = ((com.onesignal.core.internal.application.impl.a) this.application).e;
			// A ShortcutBadgeException is swallowed, so a badge that cannot be set leaves no log
			// entry and no change.
			ShortcutBadges.applyCount(applicationContext, badgeCount);
		}
		catch (ShortcutBadgeException ignored) {
		}

	}
}
