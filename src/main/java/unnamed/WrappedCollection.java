/*
 * Presents the values stored under one key of a MapStore map as a live List view, and keeps the
 * store's totalSize counter in step with every change. Most calls first refresh the delegate, so
 * reads and writes reach the collection the map currently holds. An empty root view adopts a list
 * that was put under its key after the view was made. When a change makes the list non-empty, the
 * root delegate is put into the map; when a change empties it, the key is removed. Sub-lists are
 * child views that share the key and send these map updates through their parent.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
   // Both fields refer to the same backing store.
   public final MapStore store;
   public final MapStore owner;
   public final Object key;
   /**
    * Not final: an empty root view replaces it with whatever collection the map now holds for key.
    */
   public Collection delegate;
   public final WrappedCollection parent;
   /**
    * The parent's delegate as it was at construction; refreshDelegate compares against it to
    * notice that the parent moved to a different list after this sub-list was made.
    */
   public final Collection ancestorDelegate;

   public WrappedCollection(MapStore backingStore, Object entryKey, List entries, WrappedCollection parentCollection) {
      this.store = backingStore;
      this.owner = backingStore;
      this.key = entryKey;
      this.delegate = entries;
      this.parent = parentCollection;
      this.ancestorDelegate = parentCollection == null ? null : parentCollection.delegate;
   }

   /**
    * Only the view with no parent writes to the map, and it writes its own full delegate, so a
    * sub-list that becomes non-empty registers the whole enclosing list, not its range.
    */
   public final void putIntoMap() {
      if (this.parent != null) {
         this.parent.putIntoMap();
      } else {
         this.owner.map.put(this.key, this.delegate);
      }
   }

   public final boolean add(Object element) {
      this.refreshDelegate();
      // Read before the add because only the change from empty to non-empty needs a map entry: the
      // first add to an empty list puts it under key, while later adds only raise totalSize.
      boolean wasEmpty = this.delegate.isEmpty();
      boolean added = this.delegate.add(element);
      if (added) {
         MapStore counter = this.owner;
         ++counter.totalSize;
         if (wasEmpty) {
            this.putIntoMap();
         }
      }

      return added;
   }

   public final boolean addAll(int index, Collection elements) {
      // An empty argument returns at once and leaves the counter and the map untouched.
      if (elements.isEmpty()) {
         return false;
      } else {
         // size() refreshes the delegate first; the counter then moves by the real growth, e.g. 2
         // before and 5 after adds 3.
         int oldSize = this.size();
         boolean changed = ((List)this.delegate).addAll(index, elements);
         if (changed) {
            int newSize = this.delegate.size();
            this.store.totalSize += newSize - oldSize;
            if (oldSize == 0) {
               this.putIntoMap();
            }
         }

         return changed;
      }
   }

   // Re-syncs the delegate with the parent's or with the current map entry.
   public final void refreshDelegate() {
      if (this.parent != null) {
         this.parent.refreshDelegate();
         // If the parent now holds a different list, this view's range no longer matches it, and
         // the mismatch is passed to ErrorReporter.
         if (this.parent.delegate != this.ancestorDelegate) {
            ErrorReporter.report();
         }
      } else if (this.delegate.isEmpty()) {
         Collection current = (Collection)this.owner.map.get(this.key);
         if (current != null) {
            this.delegate = current;
         }
      }

   }

   public final void clear() {
      // size() also refreshes; the whole old size is subtracted from totalSize before the key may
      // be dropped.
      int oldSize = this.size();
      if (oldSize != 0) {
         this.delegate.clear();
         this.owner.totalSize -= oldSize;
         this.removeFromMapIfEmpty();
      }
   }

   public final boolean contains(Object element) {
      this.refreshDelegate();
      return this.delegate.contains(element);
   }

   public final boolean containsAll(Collection elements) {
      this.refreshDelegate();
      return this.delegate.containsAll(elements);
   }

   /**
    * Goes up to the root, which removes the key only when its own full list is empty; a sub-list
    * emptied inside a larger list leaves the entry in place.
    */
   public final void removeFromMapIfEmpty() {
      if (this.parent != null) {
         this.parent.removeFromMapIfEmpty();
      } else if (this.delegate.isEmpty()) {
         this.owner.map.remove(this.key);
      }

   }

   public final boolean equals(Object other) {
      // The identity check skips the refresh; any other comparison is the delegate's own equality.
      if (other == this) {
         return true;
      } else {
         this.refreshDelegate();
         return this.delegate.equals(other);
      }
   }

   public final Object get(int index) {
      this.refreshDelegate();
      return ((List)this.delegate).get(index);
   }

   public final int hashCode() {
      this.refreshDelegate();
      return this.delegate.hashCode();
   }

   public final int indexOf(Object element) {
      this.refreshDelegate();
      return ((List)this.delegate).indexOf(element);
   }

   public final Iterator iterator() {
      this.refreshDelegate();
      return new WrappedIterator(this);
   }

   public final int lastIndexOf(Object element) {
      this.refreshDelegate();
      return ((List)this.delegate).lastIndexOf(element);
   }

   public final ListIterator listIterator() {
      this.refreshDelegate();
      return new WrappedListIterator(this);
   }

   public final boolean remove(Object element) {
      this.refreshDelegate();
      // Each successful removal lowers the counter by exactly one, then drops the key if that was
      // the last element.
      boolean removed = this.delegate.remove(element);
      if (removed) {
         MapStore counter = this.owner;
         --counter.totalSize;
         this.removeFromMapIfEmpty();
      }

      return removed;
   }

   public final boolean removeAll(Collection elements) {
      if (elements.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         // Here the delta is negative, e.g. 5 before and 2 after subtracts 3 from totalSize.
         boolean changed = this.delegate.removeAll(elements);
         if (changed) {
            int newSize = this.delegate.size();
            MapStore counter = this.owner;
            counter.totalSize += newSize - oldSize;
            this.removeFromMapIfEmpty();
         }

         return changed;
      }
   }

   public final boolean retainAll(Collection elements) {
      // getClass() throws NullPointerException for a null argument before anything changes; unlike
      // removeAll, an empty argument is still applied and can clear the list.
      elements.getClass();
      int oldSize = this.size();
      boolean changed = this.delegate.retainAll(elements);
      if (changed) {
         int newSize = this.delegate.size();
         MapStore counter = this.owner;
         counter.totalSize += newSize - oldSize;
         this.removeFromMapIfEmpty();
      }

      return changed;
   }

   public final Object set(int index, Object element) {
      this.refreshDelegate();
      // Replacing in place leaves the size unchanged, so neither the counter nor the map entry
      // needs an update.
      return ((List)this.delegate).set(index, element);
   }

   public final int size() {
      this.refreshDelegate();
      return this.delegate.size();
   }

   public final List subList(int fromIndex, int toIndex) {
      this.refreshDelegate();
      List range = ((List)this.delegate).subList(fromIndex, toIndex);
      // A sub-list of a sub-list is attached to this view's parent rather than to this view, so
      // nested ranges share that parent.
      WrappedCollection root = this.parent == null ? this : this.parent;
      // Random-access ranges get the WrappedRandomAccessList form, so callers can still detect
      // fast indexed access.
      return (List)(range instanceof RandomAccess ? new WrappedRandomAccessList(this.store, this.key, range, root) : new WrappedCollection(this.store, this.key, range, root));
   }

   public final String toString() {
      this.refreshDelegate();
      return this.delegate.toString();
   }

   public final ListIterator listIterator(int index) {
      this.refreshDelegate();
      return new WrappedListIterator(this, index);
   }

   public final Object remove(int index) {
      this.refreshDelegate();
      // The counter drops with no success check, because List.remove(int) either removes an
      // element or throws.
      Object removed = ((List)this.delegate).remove(index);
      MapStore counter = this.store;
      --counter.totalSize;
      this.removeFromMapIfEmpty();
      return removed;
   }

   public final void add(int index, Object element) {
      this.refreshDelegate();
      boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, element);
      MapStore counter = this.store;
      ++counter.totalSize;
      if (wasEmpty) {
         this.putIntoMap();
      }

   }

   public final boolean addAll(Collection elements) {
      if (elements.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = this.delegate.addAll(elements);
         if (changed) {
            int newSize = this.delegate.size();
            MapStore counter = this.owner;
            counter.totalSize += newSize - oldSize;
            if (oldSize == 0) {
               this.putIntoMap();
            }
         }

         return changed;
      }
   }
}
