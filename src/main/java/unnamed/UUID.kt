package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/*
 * The app theme's composition locals (the file class UUIDKt): its dimension set and its text
 * styles. The theme provides both; reading one outside it is an error, as with the other locals
 * a screen must be given.
 */

@JvmField
val localDimens: ProvidableCompositionLocal<Dimensions> =
    staticCompositionLocalOf { error("CompositionLocal LocalDimens not present") }

/**
 * These are static locals: providing a new value recomposes everything below the provider, not
 * only the readers.
 */
@JvmField
val localTextStyles: ProvidableCompositionLocal<Any> =
    staticCompositionLocalOf { error("CompositionLocal LocalTextStyles not present") }
