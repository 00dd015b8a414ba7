/*
 * Holds one notification's settings in public mutable fields that callers set and the builder
 * reads; nothing here checks or copies them. The wrapped Notification is made with the draft, and
 * the constructor presets its timestamp and audio stream.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Stands in for AndroidX's NotificationCompat.Builder as its platform build reads it: the settings
 * collected for one notification, turned into a platform notification by a kind-8 RequestBuilder.
 */
public final class NotificationDraft {
    public final Context context;
    public final String channelId;
    /**
     * Fields the platform Notification already has, such as when and audioStreamType, are written
     * straight into this object.
     */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public final ArrayList<Object> actionsHolder = new ArrayList<>();
    /**
     * Not final, unlike the action lists, so the whole list can be replaced.
     */
    public ArrayList<String> people = new ArrayList<>();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public int priority;
    public Bundle extras;
    public boolean showWhen = true;
    public boolean localOnly;
    public String group;
    public boolean groupSummary;
    public int color;
    public int visibility;
    public long timeoutAfter;
    public int groupAlertBehavior;
    /**
     * Like showWhen, this starts true; every other flag starts false.
     */
    public boolean badgeIcon = true;

    public NotificationDraft(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to the moment the draft is created.
        this.notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT, the default audio stream.
        this.notification.audioStreamType = -1;
    }
}
