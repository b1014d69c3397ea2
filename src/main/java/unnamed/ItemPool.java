/*
 * Holds one MutableObjectList of PoolEntry, created over a 16-slot array.
 */
package unnamed;

public final class ItemPool {
    public final MutableObjectList pool = new MutableObjectList(new PoolEntry[16]);

    public ItemPool() {
    }
}
