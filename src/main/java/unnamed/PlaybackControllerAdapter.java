/*
 * Answers a beyond-bounds layout's questions about item count, first and last placed index, and
 * whether anything is visible. It gets these by reading the wrapped state's current layout info,
 * and it asks the state to remeasure on demand.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PlaybackControllerAdapter implements BeyondBoundsState {
   public final ContinuationOwner state;

   public PlaybackControllerAdapter( ContinuationOwner state) {
      this.state = state;
   }

   @Override
   public final int itemCount() {
      return this.state.layoutInfo().totalItemsCount;
   }

   @Override
   public final int lastPlacedIndex() {
      PlayerState layoutInfo = this.state.layoutInfo();
      // Needs at least one visible item, since CollectionsKt.last throws NoSuchElementException on
      // an empty list.
      return ((ChannelItem) CollectionsKt.last(layoutInfo.visibleItems)).index;
   }

   @Override
   public final boolean hasVisibleItems() {
      return !this.state.layoutInfo().visibleItems.isEmpty();
   }

   @Override
   public final void remeasure() {
      RemeasureHandle remeasurement = this.state.remeasurement;
      // Does nothing while the state has no remeasurement handle.
      if (remeasurement != null) {
         ((ComponentHost)remeasurement).forceRemeasure();
      }
   }

   @Override
   public final int firstPlacedIndex() {
      return this.state.firstVisibleIndex();
   }
}
