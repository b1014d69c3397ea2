/*
 * Linked node that pairs a thread with the next node. The no-argument constructor records the
 * current thread through the atomic helper, while SENTINEL is built with the marker constructor
 * and holds no thread. Both fields are volatile so that other threads see updates.
 */
package unnamed;

public final class ThreadLockNode
{
    public static final ThreadLockNode SENTINEL;
    public volatile Thread owner;
    public volatile ThreadLockNode next;
    
    static {
        SENTINEL = new ThreadLockNode(0);
    }
    
    public ThreadLockNode() {
        AsyncFuture.atomicHelper.putThread(this, Thread.currentThread());
    }
    
    // Creates a node without recording the current thread
    public ThreadLockNode(final int marker) {
    }
}
