/*
 * Forwards a change to the platform, converting the observer flag and the load state into platform
 * values before the call on the inherited target.
 */
package unnamed;

public final class ChangeNotifier extends ChangeNotifierBase {

    public ChangeNotifier() {}

    public ChangeNotifier(NotificationState state) {
        super(state);
    }

    @Override
    public void dispatchChange(int hasObservers, LoadState loadState) {
        PlatformCalls.apply(target, TypeMapper.toPlatformType(hasObservers), loadState.toPlatformValue());
    }
}
