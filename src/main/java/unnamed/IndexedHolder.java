/*
 * Immutable pair of a CoroutineHost and an int index, exposed through IndexedHolderInterface.
 */
package unnamed;

public final class IndexedHolder implements IndexedHolderInterface {
    public final int index;
    public final CoroutineHost host;

    public IndexedHolder(CoroutineHost host, int index) {
        this.index = index;
        this.host = host;
    }
}
