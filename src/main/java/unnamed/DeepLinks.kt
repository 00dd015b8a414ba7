package unnamed

import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A link the activity is asked to open (the data of the intent that started it). */
class ResultOrHolder(@JvmField val uri: Uri) {
    override fun toString(): String = "ResultOrHolder(uri=$uri)"
}

/**
 * Decides which incoming links the activity acts on: a link must name something to open (a host
 * or a path); anything else is dropped.
 */
class DeepLinkGate {
    suspend fun parseDeepLink(link: ResultOrHolder?): ResultOrHolder? {
        val uri = link?.uri ?: return null
        // Opaque links such as "mailto:x" have no host or path and are dropped.
        if (uri.isOpaque) return null
        val target = uri.host.orEmpty() + uri.path.orEmpty()
        return if (target.isBlank()) null else link
    }
}

/** The links the gate let through, in the order they came, for the screens to take one by one. */
class DeepLinkChannel {
    /**
     * An unlimited buffer keeps every pushed link until it is taken, so push never waits.
     */
    private val links = Channel<ResultOrHolder>(Channel.UNLIMITED)

    /** Each link let through, delivered once. */
    val received: Flow<ResultOrHolder> = links.receiveAsFlow()

    fun push(link: ResultOrHolder) {
        links.trySend(link)
    }
}
