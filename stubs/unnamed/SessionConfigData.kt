package unnamed

/** Firebase Sessions' SessionConfigs under the other name this version gives it (see SessionConfigs). */
typealias SessionConfigData = SessionConfigs
