/*
 * Stand-in for WorkManager's androidx.work.Configuration: which WorkerFactory the in-process
 * WorkManager stand-in builds workers with. An Application that implements Configuration.Provider
 * hands its configuration to WorkManager.getInstance.
 */
package androidx.work

class Configuration private constructor(builder: Builder) {

    val workerFactory: WorkerFactory = builder.workerFactory ?: WorkerFactory.getDefaultWorkerFactory()

    class Builder {
        internal var workerFactory: WorkerFactory? = null

        fun setWorkerFactory(workerFactory: WorkerFactory): Builder {
            this.workerFactory = workerFactory
            return this
        }

        fun build(): Configuration = Configuration(this)
    }

    interface Provider {
        val workManagerConfiguration: Configuration
    }
}
