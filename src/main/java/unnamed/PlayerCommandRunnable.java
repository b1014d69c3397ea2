/*
 * When run, sends one playback event through the owner's player event relay. The state field picks
 * the event code and the timing: either the relay's current event time or the time for the
 * currently tracked media period. Four constructors fix state at 0, 1, 2 or 5. Only the Object/int
 * overload takes state from the caller, so states 3 and 4 are reachable only through it, and any
 * value above 5 or below 0 falls to the default code.
 */
package unnamed;

public final class PlayerCommandRunnable implements Runnable {
    public final int state;
    public final TaskOwner owner;

    /**
     * The (TaskOwner, int, long) shape gives state 1.
     */
    public PlayerCommandRunnable(TaskOwner taskOwner, int i, long j) {
        this.state = 1;
        this.owner = taskOwner;
    }

    @Override
    public final void run() {
        final int state = this.state;
        final TaskOwner owner = this.owner;
        switch (state) {
            // Code 1016 at the current event time; reached through the String/long/long overload.
            case 0: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.currentEventTime(), 1016, new ListenerCallback(26));
                return;
            }
            // Uses the tracked period's event time, so the cast requires currentPeriod to be a
            // MediaPeriodKey.
            case 1: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.eventTimeFor((MediaPeriodKey) relay.periodTracker.currentPeriod), 1018, new ListenerCallback(26));
                return;
            }
            // Same period-based timing as state 1, with code 1021; reached through the long/int
            // overload.
            case 2: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.eventTimeFor((MediaPeriodKey) relay.periodTracker.currentPeriod), 1021, new ListenerCallback(26));
                return;
            }
            // Code 1030 at the current event time; reachable only through the Object/int overload.
            case 3: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.currentEventTime(), 1030, new ListenerCallback(26));
                return;
            }
            case 4: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.currentEventTime(), 1015, new ListenerCallback(26));
                return;
            }
            // Code 1017; reached through the TrackFormat overload.
            case 5: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.currentEventTime(), 1017, new ListenerCallback(26));
                return;
            }
            // Code 1019 for any state outside 0 to 5, such as 6 or -1.
            default: {
                PlayerHandle player = owner.player;
                int sdk = PlatformInfo.SDK_INT;
                PlaybackEventRelay relay = player.core.eventRelay;
                relay.sendEvent(relay.currentEventTime(), 1019, new ListenerCallback(26));
                return;
            }
        }
    }

    public PlayerCommandRunnable(TaskOwner taskOwner, long j, int i) {
        this.state = 2;
        this.owner = taskOwner;
    }

    public PlayerCommandRunnable(TaskOwner taskOwner, TrackFormat trackFormat, EventDetails details) {
        this.state = 5;
        this.owner = taskOwner;
    }

    public PlayerCommandRunnable(TaskOwner taskOwner, Object obj, int i) {
        this.state = i;
        this.owner = taskOwner;
    }

    public PlayerCommandRunnable(TaskOwner taskOwner, String str, long j, long j2) {
        this.state = 0;
        this.owner = taskOwner;
    }
}
