/*
 * Holds a state int and two InsetSpec references, with instances reused through a shared pool.
 */
package unnamed;

public final class PooledHolder {
    public static final ObjectPool POOL = new ObjectPool(20, 4);
    public int state;
    public InsetSpec head;
    public InsetSpec tail;

    public static PooledHolder obtain() {
        // A null result means the pool had nothing to give, so a new instance is made. obtain does
        // not reset the fields of a reused instance.
        PooledHolder pooledHolder = (PooledHolder) POOL.acquire();
        return pooledHolder == null ? new PooledHolder() : pooledHolder;
    }
}
