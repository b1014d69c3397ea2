/*
 * A Runnable that sends one event for a value with its timestamp through the event queue of the
 * owner's view record. It fills a fresh token and a payload holding the token, value and
 * timestamp. When the value is the cache's current value, it also notifies the listeners.
 */
package unnamed;

public final class DeferredEventTask implements Runnable {
    public final TaskOwner owner;
    public final Object value;
    public final long timestamp;

    public DeferredEventTask(TaskOwner taskOwner, Object obj, long timestamp) {
        this.owner = taskOwner;
        this.value = obj;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Everything the task needs is read from the owner at run time, so the task sees the cache
        // as it is when it runs, not when it was built.
        ViewRecord viewRecord = this.owner.record;
        int i = Util.SDK_INT;
        ComposerCache composerCache = viewRecord.cache;
        EventQueue eventQueue = composerCache.eventQueue;
        // A fresh token is made for each run and is carried both as the send key and inside the
        // payload.
        EventToken k = eventQueue.newToken();
        eventQueue.send(k, 26, new EventPayload(k, this.value, this.timestamp));
        // Uses identity, not equals, so an equal but distinct current value does not trigger the
        // listener event.
        if (composerCache.currentValue == this.value) {
            composerCache.listeners.sendEvent(26, new EventTag(10));
        }
    }
}
