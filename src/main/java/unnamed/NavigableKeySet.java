/*
 * Navigable key-set view over a multimap's sorted backing map. Lookups delegate to the
 * NavigableMap's key methods, and each range or descending view wraps the matching sub-map in a
 * new NavigableKeySet with the same owner, so all views share one underlying map. Polling finds a
 * key through an iterator and removes it through that same iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeySet implements NavigableSet {
    public final MultimapBase owner;

    public NavigableKeySet(MultimapBase multimap, NavigableMap map) {
        super(multimap, map);
        this.owner = multimap;
    }

    @Override
    public final NavigableMap sortedMap() {
        // The cast holds only while backingMap is the NavigableMap given at construction.
        return (NavigableMap) (SortedMap) backingMap;
    }

    @Override
    public final Object ceiling(Object obj) {
        return sortedMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Builds a fresh descending view each call and iterates that, so iteration runs from the
        // largest key down.
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = sortedMap().descendingMap();
        return new NavigableKeySet(this.owner, descendingMap);
    }

    @Override
    public final Object floor(Object obj) {
        return sortedMap().floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean inclusive) {
        NavigableMap headMap = sortedMap().headMap(obj, inclusive);
        return new NavigableKeySet(this.owner, headMap);
    }

    @Override
    public final Object higher(Object obj) {
        return sortedMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return sortedMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        KeyIterator keyIterator = (KeyIterator) iterator();
        // Returns null on an empty set instead of throwing.
        if (!keyIterator.hasNext()) {
            return null;
        }
        Object next = keyIterator.next();
        keyIterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Going through the descending iterator makes next() the largest key, and remove() then
        // deletes that key.
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean fromInclusive, Object obj2, boolean toInclusive) {
        NavigableMap subMap = sortedMap().subMap(obj, fromInclusive, obj2, toInclusive);
        return new NavigableKeySet(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean inclusive) {
        NavigableMap tailMap = sortedMap().tailMap(obj, inclusive);
        return new NavigableKeySet(this.owner, tailMap);
    }

    /**
     * Single-argument overloads keep SortedSet bounds: head exclusive, tail inclusive, sub
     * from-inclusive to-exclusive; with keys 1, 2, 3, headSet(2) is {1}, tailSet(2) is {2, 3},
     * subSet(1, 3) is {1, 2}.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
