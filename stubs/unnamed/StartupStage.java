package unnamed;

/**
 * Stands in for Compose's Recomposer.State as this version names it: the stages of a recomposer
 * from shut down to having work pending, in that order.
 */
public enum StartupStage {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
