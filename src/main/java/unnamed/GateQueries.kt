package unnamed

/**
 * The names RequestBuilder's gate and start steps ask under. The setup state they branch on is the
 * resolver's setup route (INSIGHTS first, then SETUP).
 */
suspend fun StateResolver.resolve(): SetupRoute = resolveSetupState()

/** A gated target may go on once the terms (EULA) are accepted. */
suspend fun AppSettingsStore.hasAccess(): Boolean = isEulaAccepted()
