/*
 * Delivers the stored boolean to the PlayerListener passed in as the invocation argument. Kind 0
 * reports a shuffle-mode change and any other kind reports a skip-silence change.
 */
package unnamed;

public final class PlayerFlagDispatcher implements ListenerEvent {
    public final boolean enabled;
    public final int kind;

    public PlayerFlagDispatcher(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object invocation) {
        boolean flag = this.enabled;
        // The argument must be a PlayerListener, or this cast throws ClassCastException.
        PlayerListener callback = (PlayerListener) invocation;
        switch (this.kind) {
            case 0:
                callback.onShuffleModeEnabledChanged(flag);
                return;
            default:
                callback.onSkipSilenceEnabledChanged(flag);
                return;
        }
    }
}
