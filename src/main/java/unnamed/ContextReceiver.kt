package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** How the app's shared state flows run: started at once and kept for their scope's life. */
object ContextReceiver {
    @JvmField
    val sharingPolicy: SharingStarted = SharingStarted.Eagerly
}
