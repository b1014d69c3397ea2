/*
 * Walks the entries of a LinkedNodeMap in link order, starting after the header node and stopping
 * when it comes back to it. It fails fast: each advance compares the map's modCount with the count
 * captured at creation or at the last remove. kind 1 makes next return node values, and any other
 * kind returns the nodes themselves.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
    public final int kind;
    public final LinkedNodeMap map;
    public MapNode nextNode;
    public MapNode lastReturned;
    public int expectedModCount;

    public NodeIterator(LinkedNodeMap map, int i) {
        this.kind = i;
        this.map = map;
        this.nextNode = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final Object nextEntry() {
        return advance();
    }

    public final MapNode advance() {
        MapNode node = this.nextNode;
        LinkedNodeMap map = this.map;
        // The header is also the end marker, so reaching it means there are no more entries.
        if (node == map.header) {
            ErrorReporter.throwNoSuchElement();
            return null;
        }
        if (map.modCount != this.expectedModCount) {
            ErrorReporter.throwConcurrentModification();
            return null;
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != this.map.header;
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (kind) {
            case 1:
                return advance().value;
            default:
                return nextEntry();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        MapNode node = this.lastReturned;
        if (node == null) {
            StateErrors.throwIllegalState();
            return;
        }
        LinkedNodeMap map = this.map;
        // Removing through the map changes modCount, so the expected count is synced again
        // afterwards. lastReturned is cleared so that a second remove without a next call fails.
        map.removeInternal(node, true);
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }
}
