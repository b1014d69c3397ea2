/*
 * Forms the read side of a persistent list on top of Kotlin's AbstractList. Lookup goes through
 * indexOf, bulk addition goes through a builder, and iteration and sublists build on
 * listIterator(int) and SubListView. Single-element changes (plus, removeAt, replaceAt, insertAt,
 * removeIf) each return a PersistentList and are left to subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentList extends AbstractList implements ReadOnlyList {
    public abstract PersistentListBuilder builder();

    public final boolean contains(final Object o) {
        // Relies on indexOf returning -1 for an absent element, so subclasses must keep that
        // contract.
        return this.indexOf(o) != -1;
    }

    public final boolean containsAll(final Collection collection) {
        // An empty collection is contained in any list, including an empty one.
        if (collection instanceof Collection && collection.isEmpty()) {
            return true;
        }
        boolean b = false;
        // Stops at the first element not found and returns false; true only after every element
        // was found. Example: this list [a, b] with argument [a, c] finds a, misses c and returns
        // false.
        scan:
        {
            final Iterator<Object> iterator = collection.iterator();
            if (iterator.hasNext()) {
                while (this.contains(iterator.next())) {
                    if (iterator.hasNext()) {
                        continue;
                    }
                    b = true;
                    break scan;
                }
                b = false;
                return b;
            }
        }
        return b;
    }

    public PersistentList plusAll(final Collection collection) {
        // Elements are added through a builder and build() gives the returned list; an empty
        // collection still goes through builder and build.
        final PersistentListBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentList plus(final Object element);

    public abstract PersistentList removeIf(final ElementPredicate predicate);

    public abstract PersistentList removeAt(final int index);

    public abstract PersistentList replaceAt(final int index, final Object element);

    public abstract PersistentList insertAt(final int index, final Object element);

    @Override
    public final Iterator iterator() {
        // Both iterator forms start at index 0 of listIterator(int), which each subclass must
        // supply.
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        // The sublist is a SubListView over this list with the given bounds, so no elements are
        // copied here.
        return new SubListView(this, fromIndex, toIndex);
    }
}
