/*
 * Gives a values collection backed by a MapBuilder. Size, contains and clear read or change the
 * map directly, and adding is rejected because a value alone has no key. Iteration goes through a
 * MapValuesIterator over the map.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class ValuesView extends AbstractMutableCollection {
    public final MapBuilder map;

    public ValuesView(final MapBuilder map) {
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing this view empties the whole backing map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // Checked against the map's values on each call, so the answer reflects the map's current
        // contents.
        return this.map.containsValue(o);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        // Each call builds its own array of eight new NodeIterator(2) instances, so separate
        // iterators over the same map share no iterator state.
        final ArrayIteratorBase[] array = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; ++i) {
            array[i] = new NodeIterator(2);
        }
        return new MapValuesIterator(this.map, array);
    }
}
