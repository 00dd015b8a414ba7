/*
 * Runs a started, unbound service that is driven by intent actions. "start_service" builds an
 * ongoing notification on the "URBAN_CHANNEL_ID" channel, starts a ForegroundHelper and moves the
 * service into the foreground. "stop_service" leaves the foreground, stops the helper and ends the
 * service. On API 26 and later, each start command first configures and registers that channel, so
 * the channel exists before startForeground posts the notification. The only state kept across
 * commands is the foregroundHelper reference.
 */
package com.milator.proxylib.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import channels.ChannelLevel
import channels.ChannelToggle

import helper.ForegroundHelper

import notifications.ChannelRegistrar

import resources.Drawables
import resources.Strings

class ProxyService : Service() {
    companion object {
        private val TAG: String = ProxyService::class.java.simpleName
    }

    /**
     * Holds the running helper between a start command and a stop command, and is null while none
     * is running.
     */
    private var foregroundHelper: ForegroundHelper? = null

    /**
     * The helper is started before it is stored, so the field never refers to a helper whose start
     * call has not returned.
     */
    private fun startForegroundHelper() {
        ForegroundHelper(this).also {
            it.start()
            foregroundHelper = it
        }
    }

    /**
     * With no stored helper the stop call is skipped, and clearing the field lets a later start
     * command create a fresh helper.
     */
    private fun stopForegroundHelper() {
        foregroundHelper?.stop()
        foregroundHelper = null
    }

    /**
     * Returning null refuses binding, so the service is reached only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The log message is assembled but never printed
        StringBuilder().append("onStartCommand(): ").append(intent)
        // The system passes a null intent when it restarts a sticky service after killing it. This
        // branch returns without re-posting the notification or restarting the helper.
        if (intent == null) {
            return START_STICKY
        }

        // NotificationChannel exists only from API 26 (O), and earlier versions post notifications
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                NotificationChannel(
                    "URBAN_CHANNEL_ID",
                    "ExampleApp notifications",
                    NotificationManager.IMPORTANCE_LOW
                )
                    .also {
                        ChannelToggle.set(it, true)
                        ChannelLevel.set(it, 1)
                    }

            ChannelRegistrar.register(
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager,
                channel
            )
        }

        // A null action or any other action string skips both branches and just returns
        // START_STICKY.
        intent.action?.let {
            when (it) {
                "start_service" -> {
                    val notificationIntent = Intent().also {
                        it.setPackage(applicationContext.packageName)
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.action = Intent.ACTION_MAIN
                    }

                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_MUTABLE
                    )

                    val name = getString(Strings.app_name)

                    val builder =
                        NotificationCompat.Builder(
                            this,
                            "URBAN_CHANNEL_ID"
                        ).setSmallIcon(Drawables.notification_icon)
                            .setContentTitle(name)
                            .setContentText(name + " service is running...").setContentIntent(
                                pendingIntent
                            ).setOngoing(true)

                    startForegroundHelper()
                    // startForeground needs a nonzero notification ID, and 1 satisfies that.
                    startForeground(1, builder.build())
                }

                "stop_service" -> {
                    // Passing true also removes the ongoing notification when the service leaves
                    // the foreground.
                    stopForeground(true)
                    stopForegroundHelper()
                    stopSelf()
                }
            }
        }
        return START_STICKY
    }
}
