/*
 * Reacts to config, connection and subscription events. It rebuilds notification channels from the
 * config and refreshes the push subscription. start must run first, because it registers this
 * object with the config store, the permission state and the subscription service. A "HYDRATE"
 * config update creates each channel in the config's JSON list, deletes stale channels, then
 * refreshes. A connection change refreshes. An opt-in to true while permission is off asks for
 * permission on the main thread. The refresh and the prompt both run as tasks posted to the main
 * thread.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the notification channels and the push subscription up to date when the config,
 * the permission or a subscription changes.
 */
public final class NotificationChannelSync implements ModelStoreListener, ConnectionListener, StartableService, SubscriptionListener {
    public final ConfigModelHolder context;
    public final PermissionState subscriptionState;
    public final PermissionPresenter subscriptionManager;
    public final ChannelManager stateStore;
    public final RequestProvider remoteSource;
    public final Mutex pendingCalls;

    public NotificationChannelSync(ConfigModelHolder configHolder, ChannelManager channelManager, RequestProvider remoteSource, PermissionState permissionState, PermissionPresenter subscriptionManager) {
        this.context = configHolder;
        this.stateStore = channelManager;
        this.remoteSource = remoteSource;
        this.subscriptionState = permissionState;
        this.subscriptionManager = subscriptionManager;
        this.pendingCalls = new Mutex();
    }

    @Override
    public final void onSubscriptionChanged(PropertyChange subscription, String str) {
        subscription.getClass();
        str.getClass();
    }

    @Override
    public final void onModelUpdated(StoreModel model, String str) {
        AppConfig2 appConfig2 = (AppConfig2) model;
        // Other update tags are ignored entirely, so neither channels nor the subscription are
        // touched for them.
        if (str.equals("HYDRATE")) {
            JSONArray channelsJson = appConfig2.getNotificationChannels();

            ApplicationProvider applicationProvider = ((ChannelManagerImpl) this.stateStore).applicationService;
            // When the list is null or empty, no channels are created or deleted, but the
            // subscription is still refreshed below.
            if (channelsJson != null && channelsJson.length() != 0) {
                NotificationManager notificationManager = NotificationHelper.getNotificationManager(((com.onesignal.core.internal.application.impl.a) applicationProvider).e);
                // Collects what createChannel returns for each entry, which is later compared
                // against channel ids.
                HashSet set = new HashSet();
                int length = channelsJson.length();
                for (int i = 0; i < length; i++) {
                    try {
                        ChannelManagerImpl channelManager = (ChannelManagerImpl) this.stateStore;
                        Context context = ((com.onesignal.core.internal.application.impl.a) applicationProvider).e;
                        context.getClass();
                        JSONObject next = channelsJson.getJSONObject(i);
                        next.getClass();

                        set.add(channelManager.createChannel(context, notificationManager, next));
                    } catch (JSONException e) {
                        AppLogger.log(LogSeverity.ERROR, "Could not create notification channel due to JSON payload error!", e);
                    }
                }

                // If every entry failed, nothing is deleted. Otherwise the existing channels could
                // all be removed.
                if (!set.isEmpty()) {
                    List<NotificationChannel> channels = new ArrayList<>();
                    try {
                        List<NotificationChannel> existingChannels = notificationManager.getNotificationChannels();
                        existingChannels.getClass();
                        channels = existingChannels;
                    } catch (NullPointerException e2) {
                        AppLogger.warn("Error when trying to delete notification channel: " + e2.getMessage());
                    }

                    // Remove the app's own channels that the config no longer lists
                    for (NotificationChannel next2 : channels) {
                        String channelId = next2.getId();
                        channelId.getClass();

                        // Channels whose id lacks the "OS_" prefix are never deleted.
                        if (StringChecks.startsWith(channelId, "OS_", false) && !set.contains(channelId)) {
                            notificationManager.deleteNotificationChannel(channelId);
                        }
                    }
                }
            }
            // Runs after the channel work, whether or not any channels were built.
            refreshSubscription();


        }
    }

    /**
     * Any change in connection state, to either true or false, triggers a refresh.
     */
    @Override
    public final void onConnectionChanged(boolean z) {
        refreshSubscription();
    }

    @Override
    public final void onEventStarted(SubscriptionEntry entry) {
        entry.getClass();
    }

    @Override
    public final void onEventStopped(SubscriptionEntry entry) {
        entry.getClass();
    }

    /**
     * The current subscription is read and its value dropped. Then the refresh task is posted to
     * the main thread.
     */
    public final void refreshSubscription() {
        ((ServiceHolder) this.subscriptionManager).subscriptions.current();
        MainDispatcherHelpersKt.invokeOnMain(new PermissionUpdater(this, null),true);
    }

    @Override
    public final void onPropertyChanged(SubscriptionEntry entry, PropertyChange subscription) {
        entry.getClass();
        subscription.getClass();

        // Only changes to the "optedIn" property are handled; all others are ignored.
        if (subscription.property.equals("optedIn")) {
            Object obj = subscription.newValue;
            // The prompt runs only when opt-in becomes exactly true while permission is not yet
            // enabled.
            if (Objects2.areEqual(obj, Boolean.TRUE) && !this.subscriptionState.isEnabled()) {

                MainDispatcherHelpersKt.invokeOnMain(new PermissionPrompter(this, null),true);
            }
        }
    }

    @Override
    public final void start() {
        this.context.store.subscribe(this);
        PermissionState permissionState = this.subscriptionState;
        permissionState.subscribe(this);
        ServiceHolder serviceHolder = (ServiceHolder) this.subscriptionManager;
        serviceHolder.subscribe(this);

        // With permission granted, refresh when the push subscription has no id or is not subscribed
        if (permissionState.isEnabled()) {
            PushSubscription pushSubscription = ((OptedInAddressHolder) serviceHolder.subscriptions.current()).subscription;
            // An empty id means no id has been given yet. Either that or a status other than
            // SUBSCRIBED triggers a refresh.
            if (pushSubscription.getId().length() == 0 || pushSubscription.getStatus() != PermissionStatus.SUBSCRIBED) {
                refreshSubscription();
            }
        }
    }
}
