package unnamed

/** Firebase Sessions' SessionConfigs under the other name this version gives it (see xm5). */
typealias SessionConfigData = xm5
