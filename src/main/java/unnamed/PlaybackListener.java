/*
 * Listener that must implement only dispose; priority defaults to 0, and the event and progress
 * callbacks default to doing nothing.
 */
package unnamed;

public interface PlaybackListener
{
    default int getPriority() {
        return 0;
    }
    
    default void onEvent(final CollectListLambda collectListLambda) {
    }
    
    default void onProgress(final int n, final long n2) {
    }
    
    void dispose();
}
