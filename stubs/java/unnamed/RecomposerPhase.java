// Stand-in for Compose runtime's Recomposer.State (same constants, same order).
package unnamed;

public enum RecomposerPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
