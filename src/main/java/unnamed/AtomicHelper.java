/*
 * Lock-based compare-and-set for a future's state, value and waiter list. Each cas method compares
 * the current field with the expected reference while holding the future's monitor, writes only on
 * a match, and returns whether it wrote. setNext and setThread are plain field writes with no
 * locking.
 */
package unnamed;

public final class AtomicHelper extends ScopeProvider {

    @Override
    public final boolean casFutureState(FutureState future, NullSentinel expected) {
        // Unlike the other cas methods, the new value is fixed: a successful swap always stores
        // NullSentinel.b.
        NullSentinel newValue = NullSentinel.b;
        synchronized (future) {
            // The comparison is by reference (!=), so an equal but distinct object counts as a
            // mismatch and nothing is written.
            if (future.e != expected) return false;
            future.e = newValue;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expected, Object newValue) {
        synchronized (future) {
            if (future.c != expected) return false;
            future.c = newValue;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expected, WaiterNode newValue) {
        synchronized (future) {
            if (future.l != expected) return false;
            future.l = newValue;
            return true;
        }
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.b = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.a = thread;
    }
}
