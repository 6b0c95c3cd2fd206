package app.base.policy.state;

/**
 * Whether background work is paused by the policy (key_pause_lazarus).
 */
public enum PauseState {
    RUNNING, PAUSED
}
