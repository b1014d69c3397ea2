/*
 * Presents the values of a PersistentMap as a collection: membership and size go straight to the
 * map, and iteration walks the map's node tree through a MapValuesIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValuesView extends AbstractCollection {

    public final PersistentMap map;

    public MapValuesView(PersistentMap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsValue(obj);
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final Iterator iterator() {
        EmptyArrayHolder node = this.map.node;
        // Each call builds its own eight-entry path of SlotFactory(2) cursors, so two iterators
        // never share traversal state.
        ArrayIteratorBase[] path = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new SlotFactory(2);
        }
        return new MapValuesIterator(node, path);
    }
}
