/*
 * Presents the values of a map-like source as a Collection that reads through to it. Kind 0 wraps
 * a Multimap and covers the values in all of its per-key collections; kind 1 wraps a BackingMap
 * and reads values from its entries. Queries and clear go to the source rather than to a copy. For
 * kind 1, removal first tries AbstractCollection's iterator-based route; if that throws
 * UnsupportedOperationException, it removes the matching keys from the map instead.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValueCollectionView extends AbstractCollection {
   public final int kind;
   /**
    * Multimap for kind 0, BackingMap for kind 1; each method casts it back by kind.
    */
   public final   Object source;


   public ValueCollectionView( BackingMap backingMap) {
      super();
      this.kind = 1;
      this.source = backingMap;
   }

   @Override
   public final Iterator iterator() {
      int n = this.kind;
      Object object = this.source;
      switch(n) {
         case 0: {
            final Multimap multimap = (Multimap)object;
            return new MultimapValueIterator(multimap);
         }
         default: {
            final BackingMap backingMap = (BackingMap)object;
            Iterator iterator = backingMap.entrySet().iterator();
            return new EntryValueIterator(iterator);
         }
      }
   }

   @Override
   public boolean remove(final Object o) {
      switch(this.kind) {
         default: {
            return super.remove(o);

         }
         case 1: {
            final BackingMap backingMap = (BackingMap)this.source;
            try {
               // AbstractCollection.remove finds the value by iterating and calls the iterator's
               // remove; if that is unsupported, the fallback removes only the first key whose
               // value matches, even when several keys share the value.
               return super.remove(o);
            }
            catch (final UnsupportedOperationException ex) {
               final Iterator iterator = backingMap.entrySet().iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     return false;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (Offsets.equalsNullSafe(o, entry.getValue())) {
                     backingMap.remove(entry.getKey());
                     return true;
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean removeAll(final Collection collection) {
      switch(this.kind) {
         default: {
            return super.removeAll(collection);

         }
         case 1: {
            final BackingMap backingMap = (BackingMap)this.source;

            try {
               // A null collection fails here with NullPointerException before any removal,
               // because that exception is not caught below.
               collection.getClass();
               return super.removeAll(collection);
            }
            catch (final UnsupportedOperationException ex) {
               // The fallback collects the key of every entry whose value is in the collection,
               // then removes those keys together; for {1} and a=1, b=2, c=1 it removes a and c
               // and returns true.
               HashSet hashSet = new HashSet();

               for (Map.Entry entry : (Set<Map.Entry>)backingMap.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     hashSet.add(entry.getKey());
                  }
               }

               return backingMap.keySet().removeAll(hashSet);
            }
         }
      }
   }

   @Override
   public boolean retainAll(final Collection collection) {
      switch(this.kind) {
         default: {
            return super.retainAll(collection);

         }
         case 1: {
            final BackingMap backingMap = (BackingMap)this.source;

            try {
               collection.getClass();
               return super.retainAll(collection);
            }
            catch (final UnsupportedOperationException ex) {
               // The retain fallback gathers keys whose values are in the collection and removes
               // all other keys; for {2} and a=1, b=2 only b stays.
               HashSet hashSet = new HashSet();

               for (Map.Entry entry : (Set<Map.Entry>)backingMap.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     hashSet.add(entry.getKey());
                  }
               }

               return backingMap.keySet().retainAll(hashSet);
            }
         }
      }
   }

   public ValueCollectionView( Multimap multimap) {
      super();
      this.kind = 0;
      this.source = multimap;
   }

   @Override
   public final boolean contains(final Object o) {
      int n = this.kind;
      boolean found = false;
      final Object object = this.source;
      switch(n) {
         case 0: {
            final Multimap multimap = (Multimap)object;
            // The Multimap's map view is built on first need and stored back on the Multimap, so
            // later calls reuse it.
            Map map = multimap.mapView;
            if (map == null) {
               map = multimap.createMapView();
               multimap.mapView = map;
            }

            // Checks each key's value collection and stops at the first one holding o.
            for (Collection collection : (Collection<Collection>)map.values()) {
               if (collection.contains(o)) {
                  found = true;
                  break;
               }
            }
            break;
         }
         default: {
            final BackingMap backingMap = (BackingMap)object;
            found = ((Map)backingMap).containsValue(o);
         }
      }
      return found;
   }

   @Override
   public boolean isEmpty() {
      switch(this.kind) {
         default: {
            // For kind 0, AbstractCollection.isEmpty tests size() == 0, which reads
            // multimap.totalSize.
            return super.isEmpty();
         }
         case 1: {
            final BackingMap backingMap = (BackingMap)this.source;
            return backingMap.isEmpty();
         }
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
         case 0: {
            final Multimap multimap = (Multimap)this.source;
            multimap.clearAll();
            return;
         }
         default: {
            final BackingMap backingMap = (BackingMap)this.source;
            backingMap.clear();
         }
      }
   }

   @Override
   public final int size() {
      switch(this.kind) {
         case 0: {
            final Multimap multimap = (Multimap)this.source;
            // Reads the Multimap's stored totalSize instead of summing the per-key collections, so
            // the result depends on the Multimap keeping that field current.
            return multimap.totalSize;
         }
         default: {
            final BackingMap backingMap = (BackingMap)this.source;
            return backingMap.delegate.size();
         }
      }
   }
}
