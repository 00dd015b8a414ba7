package unnamed

/**
 * Compose's {@code ModifierNodeElement} under the bare name some files of this version use; it is
 * the real class of the Compose library.
 */
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
