package unnamed

import android.os.Handler

/**
 * The handler a kind-24 TaggedHolder's main-thread executor posts to; RequestBuilder's timeouts
 * (kind 16) are posted to and removed from it.
 */
val TaggedHolder.handler: Handler
    get() = (value as MainThreadExecutor).handler
