/*
 * Records client lifecycle, configuration, local proxy and SSH events as TraceEvent records and
 * posts them in batches to the endpoint from ClientConfig. Each public hook builds an event with
 * createEvent, sets any extra fields, and hands it to submit, which appends it to a shared list on
 * a one-thread scheduled executor. Some hooks also request a sync; trySync then schedules one
 * delayed task that serializes the whole list, posts it, and clears the list only after a 200
 * response.
 */
package com.telrarex.proxylib.monitoring.trace

import android.content.Context
import android.os.Build
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telrarex.proxylib.ClientConfig
import com.telrarex.proxylib.PayloadEncoder
import com.telrarex.proxylib.monitoring.logger.Logger
import com.telrarex.proxylib.monitoring.trace.api.EventType
import com.telrarex.proxylib.monitoring.trace.api.TraceApi
import com.telrarex.proxylib.monitoring.trace.api.TraceEvent
import id.Json
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class TraceApiImpl(context: Context) : TraceApi {
    private val encoder = PayloadEncoder()

    /**
     * One worker thread runs every list append, every trySync call and the HTTP post in turn, so
     * the check on syncFutureTask never runs concurrently, and a slow post delays later submits.
     */
    private val executor = ScheduledThreadPoolExecutor(1)

    /**
     * Events stay here until a post returns 200, so events accumulate across failed posts.
     */
    private val events = Collections.synchronizedList(mutableListOf<TraceEvent>())

    private val clientSettings = ClientConfig.get(context).settings
    /**
     * Appended to the host version, e.g. host "3.4.0" gives clientVersion "3.4.0:1.2".
     */
    private var version: String = "1.2"
    private val hostApplicationVersion: String

    init {
        val manager = context.packageManager
        val pInfo = manager.getPackageInfo(context.packageName, 0)
        // Read once at construction from the host app's package info.
        hostApplicationVersion = pInfo.versionName
    }

    /**
     * Null until the first sync is scheduled; afterwards it holds the latest pending or finished
     * sync.
     */
    private var syncFutureTask: ScheduledFuture<*>? = null

    private fun createEvent(eventType: EventType): TraceEvent {
        // timeInMillis is epoch milliseconds from the device clock, so the UTC zone does not
        // change the value. ipAddress is always the literal "unknown".
        return TraceEvent(
            internetTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis,
            clientVersion = "$hostApplicationVersion:$version",
            clientId = clientSettings.clientId,
            deviceId = clientSettings.deviceId,
            eventCode = eventType.code,
            clientName = clientSettings.clientName,
            clientTypeCode = clientSettings.typeCode,
            clientSubtypeCode = clientSettings.subtypeCode,
            ipAddress = "unknown",
            clientEnvironment = clientSettings.environment,
            clientRegion = clientSettings.region,
            operatingSystemVersion = Build.VERSION.RELEASE
        )
    }

    /**
     * Returns the HTTP status, or -1 when anything throws (bad URL, connect, write or read
     * failure); trySync treats -1 like any other non-200 result.
     */
    private fun postRequest(data: String): Int {
        Logger.d(TAG, "Execute sync request")
        try {
            val url = URL(clientSettings.endpointUrl)
            Logger.d(TAG, "postRequest: $url \n $data")
            // Wrapped by Firebase Performance so that library records this request.
            val con = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Read timeout 10 s, connect timeout 15 s.
            con.readTimeout = 10000
            con.connectTimeout = 15000
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "application/json; utf-8")
            con.doOutput = true

            val os = con.outputStream
            val input: ByteArray = data.toByteArray(charset = Charsets.UTF_8)
            // The bytes sent are PayloadEncoder's output for the UTF-8 JSON, not the JSON text
            // itself.
            os.write(encoder.encode(input))
            os.flush()
            os.close()
            // Reading responseCode completes the request and blocks until the server answers.
            return con.responseCode
        } catch (e: Exception) {
            Logger.e(TAG, "postRequest: $e")
        }
        return -1
    }

    // Sends all collected events in one batch after a short delay, unless a send is already pending.
    private fun trySync() {
        // While a scheduled sync is not yet done, further requests are ignored; events added
        // meanwhile still go out, because the task serializes the list only when it runs 2 s
        // later.
        if ((syncFutureTask == null) || (syncFutureTask!!.isDone)) {
            syncFutureTask = executor.schedule({
                // Serializes every unconfirmed event, including ones left from earlier failed
                // posts.
                val requestString = Json.encodeToString(events)
                val x = postRequest(requestString)
                Logger.d(TAG, "post request result: $x")
                when (x) {
                    200 -> {
                        Logger.d(TAG, "200, clear submitted events()")
                        // Appends also run on this single thread, so no event can arrive between
                        // serialization and this clear; only the events just sent are dropped.
                        events.clear()
                    }
                    else -> {
                        // The failed events stay queued and this error event is added without
                        // sendDataNow, so no retry is scheduled until a later hook requests a
                        // sync.
                        submit(createEvent(EventType.ErrorSendingTrace))
                    }
                }
            }, SYNC_DELAY_SECONDS, TimeUnit.SECONDS)
            Logger.d(TAG, "Scheduling new sync task")
        } else {
            Logger.d(TAG, "Sync task has already scheduled")
        }
    }

    override fun applyNewConfig(){
        Logger.d(TAG, "applyNewConfig")
        submit(createEvent(EventType.ApplyNewConfiguration))
    }

    override fun clientActive() {
        Logger.d(TAG, "clientActive")
        // Passing true requests a sync. Hooks that omit it only queue their event, which waits for
        // the next hook that passes true.
        submit(createEvent(EventType.ClientActive), true)
    }

    override fun clientStopped() {
        Logger.d(TAG, "clientStopped")
        submit(createEvent(EventType.ClientStopped), true)
    }

    override fun error(code: Int) {
        Logger.d(TAG, "error")
        val event = createEvent(EventType.Error)
        // errorCode is set after creation because createEvent fills only the common fields.
        event.errorCode = code

        submit(event)
    }

    override fun loadLocalConfig() {
        Logger.d(TAG, "loadLocalConfig")
        submit(createEvent(EventType.LoadLocalConfig), true)
    }

    override fun loadLocalConfigFailed(code: Int) {
        Logger.d(TAG, "loadLocalConfigFailed")
        val event = createEvent(EventType.LoadLocalConfigFailed)
        event.errorCode = code

        submit(event)
    }

    override fun loadLocalConfigSuccess() {
        Logger.d(TAG, "loadLocalConfigSuccess")
        submit(createEvent(EventType.LoadLocalConfigSuccess))
    }

    override fun loadRemoteConfig() {
        Logger.d(TAG, "loadRemoteConfig")
        submit(createEvent(EventType.LoadRemoteConfig))
    }

    override fun loadRemoteConfigFailed(url: String, code: Int) {
        Logger.d(TAG, "loadRemoteConfigFailed $url, error: $code")
        val event = createEvent(EventType.LoadRemoteConfigFailed)
        // Records which remote config URL failed along with its error code.
        event.url = url
        event.errorCode = code

        submit(event)
    }

    override fun loadRemoteConfigSuccess() {
        Logger.d(TAG, "loadRemoteConfigSuccess")
        submit(createEvent(EventType.LoadRemoteConfigSuccess))
    }

    override fun proxyFailedToStart(port: Int, errorCode: Int) {
        Logger.d(TAG, "proxyFailedToStart, port = $port, error = $errorCode")
        val event = createEvent(EventType.ProxyFailedToStart)
        event.localProxyPort = port
        event.errorCode = errorCode

        submit(event)
    }

    override fun proxyStarted(port: Int) {
        Logger.d(TAG, "proxyStarted")
        val event = createEvent(EventType.ProxyStarted)
        event.localProxyPort = port

        submit(event)
    }

    override fun proxyStopped() {
        Logger.d(TAG, "proxyStopped")
        submit(createEvent(EventType.ProxyStopped))
    }

    override fun sshConnectionLost(host: String, port: Int, tunnelPort: Int) {
        Logger.d(TAG, "sshConnectionLost")
        val event = createEvent(EventType.SshConnectionLost)
        // sshServer joins host and port, e.g. host "h" and port 22 give "h:22".
        event.sshServer = "$host:$port"
        event.tunnelPort = tunnelPort

        submit(event)
    }

    override fun sshServerConnected(host: String, port: Int) {
        Logger.d(TAG, "sshServerConnected")
        val event = createEvent(EventType.SshServerConnected)
        event.sshServer = "$host:$port"

        submit(event)
    }

    override fun sshServerConnectionFailed(host: String, port: Int, errorCode: Int) {
        Logger.d(TAG, "sshServerConnectionFailed")
        val event = createEvent(EventType.SshServerConnectionFailed)
        event.sshServer = "$host:$port"
        event.errorCode = errorCode

        submit(event)
    }

    override fun sshServerDisconnect(host: String, port: Int) {
        Logger.d(TAG, "sshServerDisconnect")
        val event = createEvent(EventType.SshServerDisconnected)
        event.sshServer = "$host:$port"

        submit(event)
    }

    override fun sshTunnelEstablished(host: String, port: Int, tunnelPort: Int) {
        Logger.d(TAG, "sshTunnelEstablished: " + "$host, $port, tunnel port $tunnelPort")
        val event = createEvent(EventType.SshTunnelEstablished)
        event.sshServer = "$host:$port"
        event.tunnelPort = tunnelPort

        submit(event, true)
    }

    override fun sshTunnelFailed(host: String, port: Int) {
        Logger.d(TAG, "sshTunnelFailed")
        val event = createEvent(EventType.SshTunnelFailed)
        event.sshServer = "$host:$port"

        submit(event)
    }

    /**
     * Open so subclasses can override it. The event's timestamp comes from createEvent, not from
     * when it is queued.
     */
    open fun submit(traceEvent: TraceEvent, sendDataNow: Boolean = false) {
        Logger.d(TAG, "submit: $traceEvent, sendDataNow: $sendDataNow")
        executor.submit {
            events.add(
                traceEvent
            )

            if (sendDataNow)
                // Runs on the executor thread right after the append, so the new event is in the
                // list the sync will send.
                trySync()
        }
    }

    companion object {
        private val TAG = TraceApi::class.java.simpleName
        /**
         * A 2 s delay lets events that arrive just after the triggering one join the same batch.
         */
        private const val SYNC_DELAY_SECONDS = 2L
    }
}
