package unnamed

/** The product-analytics (Mixpanel) logger the home view model is given. */
interface MixpanelLogger {
    /** Helpers the Kotlin standard library inlines into its callers. */
    companion object {
        /** Arrangement.Start under the name a row of this version reads. */
        @JvmField
        val startArrangement: Spacing = Arrangements.START

        /** A context node's value under the key (none when it has none). */
        @JvmStatic
        fun read(node: ContextNode, key: Any?): Any? = node.values[key]

        /** The text an element is joined with (StringsKt.appendElement). */
        @JvmStatic
        fun stringify(element: Any?): CharSequence = when (element) {
            is CharSequence -> element
            is Char -> element.toString()
            else -> element.toString()
        }

        /** Closes after a use block; a close failure is added to the block's own failure (AutoCloseableKt.closeFinally). */
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            // A null closeable is skipped. With no earlier failure, a close failure is thrown;
            // with one, the close failure is added to it as suppressed, so the block's own failure
            // is the one that surfaces.
            when {
                closeable == null -> {}
                cause == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }
}
