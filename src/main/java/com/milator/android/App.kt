/*
 * Application class that builds its dependency graph once and gives WorkManager a worker factory
 * from it. Its onCreate runs app startup: it switches on crash report collection, plants a logging
 * tree, initializes the push SDK and launches four startup tasks. initializeDependencies must run
 * first, because workerFactory, appScope and the other lateinit fields are set there. Reading
 * workManagerConfiguration before that throws UninitializedPropertyAccessException.
 */
package com.milator.android

import android.app.Application
import android.content.SharedPreferences
import androidx.work.Configuration
import unnamed.AppComponent
import unnamed.AppConfig
import unnamed.AppLog
import unnamed.AppStartupTask
import unnamed.AppWorkerFactory
import unnamed.BillingListener
import unnamed.ButtonSpecs
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.ConnectionProvider
import unnamed.CoroutineWorker2
import unnamed.CrashReporter
import unnamed.DispatcherManager
import unnamed.EntryPointAccess
import unnamed.ErrorUtil
import unnamed.FixedMap
import unnamed.InitStatus
import unnamed.InitTask
import unnamed.JobUtil
import unnamed.LaunchScope
import unnamed.LogLevel
import unnamed.Logger2
import unnamed.Logging
import unnamed.PushSdk
import unnamed.PushSdkImpl
import unnamed.ScopedTask
import unnamed.ServiceComponent
import unnamed.ServiceRegistry
import unnamed.StartupEntryPoint
import unnamed.StartupTimeline
import unnamed.TaskCompletionHolder
import unnamed.invokeOnMain

public class App : Application(), ComponentHolder, Configuration.Provider {
    private lateinit var buildInfo: AppConfig
    public lateinit var appScope: LaunchScope
    lateinit var lazyComponentA: ConnectionProvider

    /**
     * Makes initializeDependencies build the graph only once; a repeated call only reaches
     * super.onCreate.
     */
    private var initialized = false
    lateinit var lazyComponentB: ConnectionProvider
    private val componentContainer = ComponentManager(BillingListener(this, 23.toByte()))
    private lateinit var workerFactory: AppWorkerFactory

    override fun component(): Any? = componentContainer.component()

    // WorkManager builds the app's workers through workerFactory, which gives them their
    // dependencies from the component.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    private fun initializeDependencies() {
        if (!initialized) {
            initialized = true
            // The component must implement both AppComponent and ServiceComponent, or these casts
            // throw ClassCastException.
            val component = this.componentContainer.component() as AppComponent as ServiceComponent

            // The arguments alternate between a worker's fully qualified class name and the
            // component entry paired with that name.
            workerFactory = AppWorkerFactory(
                FixedMap.of(
                    "com.milator.android.worker.speedtest.SpeedTestWorker",
                    component.languageSelector,
                    "com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker",
                    component.onboardingFlow,
                    "com.milator.android.worker.limit.retrieve.VpnLimitsRetrieveWorker",
                    component.permissionChecker,
                    "com.milator.android.worker.limit.report.VpnUsageReportWorker",
                    component.rateAppPrompt
                )
            )
            // appScope must be set here because the last two launches in onCreate run in it.
            this.appScope = component.cacheStore.get() as LaunchScope
            this.buildInfo = component.networkClient.get() as AppConfig
            this.lazyComponentA =
                ConnectionProvider.of(
                    component.connectivityProbe
                )
            this.lazyComponentB = ConnectionProvider.of(component.surveyClient)
        }
        // The superclass onCreate is called here rather than in onCreate, so onCreate must keep
        // calling initializeDependencies before anything else.
        super.onCreate()
    }

    override fun onCreate() {
        initializeDependencies()

        ServiceRegistry.initialize(this)

        // Without a crash reporter, stateError is called and, if it returns, onCreate ends early,
        // skipping logging, push SDK setup and the startup launches.
        val crashlytics = ServiceRegistry.getInstance().get(CrashReporter::class.java) as CrashReporter? ?: run {
            ErrorUtil.stateError("FirebaseCrashlytics component is not present.")
            return
        }

        // Turns crash report collection on, persists the choice and resolves the pending collection task.
        val dataCollection = crashlytics.core.dataCollection
        // The outer lock covers the flags and the preference write; the inner lock keeps resolved
        // and completion consistent with each other.
        synchronized(dataCollection) {
            dataCollection.fromManifest = false
            dataCollection.enabledOverride = true
            // apply persists the preference asynchronously, so the write does not block here.
            val editor: SharedPreferences.Editor = (dataCollection.preferences as SharedPreferences).edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(dataCollection.lock) {
                val enabled = dataCollection.isCollectionEnabled()
                val resolved = dataCollection.resolved
                // If collection is enabled and the task is unresolved, the task is completed and
                // marked resolved. If collection is disabled while resolved, a fresh holder
                // replaces the task and resolved is cleared. The other two combinations change
                // nothing.
                if (enabled) {
                    if (!resolved) {
                        (dataCollection.completion as TaskCompletionHolder).complete(null)
                        dataCollection.resolved = true
                    }
                } else if (resolved) {
                    dataCollection.completion = TaskCompletionHolder()
                    dataCollection.resolved = false
                }
            }
        }

        // Plants the crash-reporting tree into the shared logger.
        val firebaseReportingCoreTree = Logger2(0.toByte())

        val timberInternalLogger = AppLog.root

        // The identity check stops the root logger from being planted into its own tree list.
        if (firebaseReportingCoreTree !== timberInternalLogger) {
            synchronized(AppLog.trees) {
                AppLog.trees.add(firebaseReportingCoreTree)
                // The array snapshot is rebuilt under the same lock after every add.
                AppLog.treeArray = AppLog.trees.toTypedArray()
            }
        } else {
            ErrorUtil.argumentError("Cannot plant Timber into itself.")
        }

        // Sets the push SDK's debug log level, which is kept in the shared SDK log.
        (PushSdk.sdk() as PushSdkImpl).debug.let { Logging.level = LogLevel.INFO }

        val oneSignal = PushSdk.sdk() as PushSdkImpl
        val logLevel = LogLevel.DEBUG
        Logging.log(
            logLevel,
            "Calling deprecated initWithContext(context: $this, appId: YOUR_ONESIGNAL_APP_ID)"
        )
        DispatcherManager.prewarm(this)
        val lockObject = oneSignal.initLock
        // Push SDK initialization; skipped when it is already done or running.
        run initWithContext@{
            synchronized(lockObject) {
                // Checking the state and moving it to IN_PROGRESS inside initLock stops two
                // callers from both starting. When the state is already IN_PROGRESS or SUCCESS,
                // the whole block is skipped, including initialize and the queued task.
                if (oneSignal.initState != InitStatus.IN_PROGRESS && oneSignal.initState != InitStatus.SUCCESS) {
                    // A preset failure exception is stored so that a later initialize error can be
                    // attached to it as suppressed.
                    oneSignal.initFailure = IllegalStateException("OneSignal initWithContext failed.")
                    oneSignal.initState = InitStatus.IN_PROGRESS
                    oneSignal.initCompletion = JobUtil.newDeferred()
                    StartupTimeline.onInitRestart()
                } else {
                    Logging.log(logLevel, "initWithContext: SDK already initialized or in progress", null)
                    return@initWithContext
                }
            }
            try {
                // On error the state becomes FAILED and the exception is rethrown, which fails
                // onCreate.
                oneSignal.initialize(this)
            } catch (e: Exception) {
                val failure = oneSignal.initFailure
                if (failure != null) {
                    JobUtil.attachSuppressed(failure, e)
                }
                oneSignal.updateState(InitStatus.FAILED)
                throw e
            }
            DispatcherManager.getDispatchers().getIoDispatcher().getDispatcher()
            // Records the queue time only while the value still holds -1.
            StartupTimeline.initQueuedMs.compareAndSet(-1L, StartupTimeline.nowMillis())
            invokeOnMain(InitTask(oneSignal, this, "YOUR_ONESIGNAL_APP_ID", null), true)
        }

        val authRepo =
            EntryPointAccess.get(this, StartupEntryPoint::class.java) as StartupEntryPoint

        val cacheStore = (authRepo as ServiceComponent).cacheStore.get() as LaunchScope

        // Two tasks run in the entry point's scope, and two AppStartupTask variants run in
        // appScope, which initializeDependencies set.
        ButtonSpecs.launch(cacheStore, null, null, ScopedTask(authRepo, cacheStore, null, 24.toByte()), 3)
        ButtonSpecs.launch(cacheStore, null, null, CoroutineWorker2(authRepo, null, 17.toByte()), 3)
        ButtonSpecs.launch(
            this@App.appScope,
            null,
            null,
            AppStartupTask(this@App, null, 0.toByte()),
            3
        )
        ButtonSpecs.launch(
            this@App.appScope,
            null,
            null,
            AppStartupTask(this@App, null, 1.toByte()),
            3
        )

        // Reached only when no earlier step returned or threw.
        timberInternalLogger.log("App.onCreate()")
    }
}
