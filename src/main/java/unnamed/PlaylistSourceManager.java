/*
 * Keeps the ordered list of MediaSourceHolder entries in a playlist, where each firstWindowIndex
 * is the sum of the window counts of the holders before it. addMediaSources and
 * removeMediaSourceRange edit the list and shift those offsets. createTimeline recomputes the
 * offsets from scratch and wraps the list with the shuffle order. Once started is true, each added
 * holder is prepared, and a ComponentBundle for it is recorded in mediaSourceListeners.
 * releasePeriod, releasePendingSources and maybeReleaseChild later disable or release child
 * sources as their periods end or their holders are removed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaylistSourceManager {
    public final SessionIdHolder allocator;
    public final HandlerWrapper bandwidthMeter;
    public final InternalPlayerHandler owner;
    public final EventQueue eventListener;
    /**
     * Maps each holder's uid to its holder and is kept in step with the holders list.
     */
    public final HashMap holdersById;
    /**
     * Identity-keyed, so each period object maps to the holder that created it even if periods
     * compare equal.
     */
    public final IdentityHashMap holdersByPeriod;
    public final ArrayList holders;
    public boolean started;
    public TransferObserver listener;
    /**
     * Holders added while no period was active; releasePendingSources disables each one once it
     * has no active period ids.
     */
    public final HashSet pendingRelease;
    /**
     * Holds a holder's source, caller and forwarding listener from prepareChildSource until
     * maybeReleaseChild removes it.
     */
    public final HashMap mediaSourceListeners;
    public ShuffleState shuffleOrder;

    public PlaylistSourceManager(InternalPlayerHandler playbackInfoUpdateListener, EventQueue eventListener2, HandlerWrapper bandwidthMeter2, SessionIdHolder playerId) {
        this.allocator = playerId;
        this.owner = playbackInfoUpdateListener;
        this.shuffleOrder = new ShuffleState();
        this.holdersByPeriod = new IdentityHashMap();
        this.holdersById = new HashMap();
        this.holders = new ArrayList();
        this.eventListener = eventListener2;
        this.bandwidthMeter = bandwidthMeter2;
        this.mediaSourceListeners = new HashMap();
        this.pendingRelease = new HashSet();
    }

    public final Timeline addMediaSources(int index, ArrayList mediaSourceHolders, ShuffleState shuffleOrder2) {
        // An empty list keeps the current shuffle order and only rebuilds the timeline.
        if (!mediaSourceHolders.isEmpty()) {
            this.shuffleOrder = shuffleOrder2;
            // Example: inserting two holders at index 2 places the first at 2, with its offset
            // taken from the holder at 1; the second goes at 3, with the just-inserted holder as
            // its predecessor.
            for (int index2 = index; index2 < mediaSourceHolders.size() + index; index2++) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) mediaSourceHolders.get(index2 - index);
                ArrayList arrayList = this.holders;
                if (index2 > 0) {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) arrayList.get(index2 - 1);
                    mediaSourceHolder.firstWindowIndex = previousHolder.firstWindowIndex + previousHolder.mediaSource.timeline.wrapped.getWindowCount();
                    mediaSourceHolder.isRemoved = false;
                    mediaSourceHolder.activePeriodIds.clear();
                } else {
                    mediaSourceHolder.firstWindowIndex = 0;
                    mediaSourceHolder.isRemoved = false;
                    mediaSourceHolder.activePeriodIds.clear();
                }
                int newWindowCount = mediaSourceHolder.mediaSource.timeline.wrapped.getWindowCount();
                // Holders from the insertion point on move behind the new holder, so their offsets
                // grow by its window count before it is inserted.
                for (int windowIndex = index2; windowIndex < arrayList.size(); windowIndex++) {
                    ((MediaSourceHolder) arrayList.get(windowIndex)).firstWindowIndex += newWindowCount;
                }
                arrayList.add(index2, mediaSourceHolder);
                this.holdersById.put(mediaSourceHolder.uid, mediaSourceHolder);
                if (this.started) {
                    prepareChildSource(mediaSourceHolder);
                    // With no active periods the holder waits in pendingRelease; otherwise its
                    // source is disabled at once through its recorded bundle.
                    if (this.holdersByPeriod.isEmpty()) {
                        this.pendingRelease.add(mediaSourceHolder);
                    } else {
                        ComponentBundle holderInfo = (ComponentBundle) this.mediaSourceListeners.get(mediaSourceHolder);
                        if (holderInfo != null) {
                            PlayableSource mediaSource = holderInfo.source;
                            SourceCaller listener2 = holderInfo.cache;
                            ((MaskingSource) mediaSource).disable(listener2);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    public final Timeline createTimeline() {
        ArrayList arrayList = this.holders;
        if (arrayList.isEmpty()) {
            return Timeline.EMPTY;
        }
        int windowOffset = 0;
        // Offsets are rebuilt in order; window counts 1, 3 and 2 give offsets 0, 1 and 4.
        for (int i = 0; i < arrayList.size(); i++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) arrayList.get(i);
            mediaSourceHolder.firstWindowIndex = windowOffset;
            windowOffset += mediaSourceHolder.mediaSource.timeline.wrapped.getWindowCount();
        }
        return new PlaylistTimeline(arrayList, this.shuffleOrder);
    }

    public final void releasePendingSources() {
        Iterator it = this.pendingRelease.iterator();
        while (it.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) it.next();
            // Holders that still have active periods stay in the set for a later call.
            if (holder.activePeriodIds.isEmpty()) {
                ComponentBundle source = (ComponentBundle) this.mediaSourceListeners.get(holder);
                if (source != null) {
                    PlayableSource mediaSource = source.source;
                    SourceCaller listener = source.cache;
                    ((MaskingSource) mediaSource).disable(listener);
                }
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // set.
                it.remove();
            }
        }
    }

    public final void maybeReleaseChild(MediaSourceHolder holder) {
        // A child is released only when it has been removed and no period of it is still active;
        // getClass() throws if no bundle was recorded for the holder.
        if (holder.isRemoved && holder.activePeriodIds.isEmpty()) {
            ComponentBundle source = (ComponentBundle) this.mediaSourceListeners.remove(holder);
            source.getClass();
            ForwardingEventListener contentComponent = source.session;
            MaskingSource mediaSource = (MaskingSource) source.source;
            SourceCaller listener = source.cache;
            mediaSource.releaseSource(listener);
            mediaSource.removeEventListener(contentComponent);
            mediaSource.removeDrmEventListener(contentComponent);
            this.pendingRelease.remove(holder);
        }
    }

    public final void prepareChildSource(MediaSourceHolder holder) {
        MaskingSource mediaSource = holder.mediaSource;
        SourceCaller listener = new SourceCaller(1, this);
        ForwardingEventListener contentComponent = new ForwardingEventListener(this, holder);
        ComponentBundle source = new ComponentBundle(mediaSource, listener, contentComponent);
        this.mediaSourceListeners.put(holder, source);
        int sdkInt = Util.SDK_INT;
        // With no looper on the calling thread, the main looper is used, so event and DRM
        // callbacks are delivered on that thread.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(myLooper, null);
        CopyOnWriteArrayList eventListeners = mediaSource.eventDispatcher.listeners;
        HandlerHolder handlerAndListener = new HandlerHolder();
        handlerAndListener.handler = handler;
        handlerAndListener.listener = contentComponent;
        eventListeners.add(handlerAndListener);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        Handler drmHandler = new Handler(myLooper2, null);
        CopyOnWriteArrayList drmEventListeners = mediaSource.drmEventDispatcher.listeners;
        DrmListenerHolder drmListenerHolder = new DrmListenerHolder();
        drmListenerHolder.handler = drmHandler;
        drmListenerHolder.listener = contentComponent;
        drmEventListeners.add(drmListenerHolder);
        // Preparation runs after both listeners are registered, so events raised during
        // preparation reach the forwarding listener.
        mediaSource.prepareSource(listener, this.listener, this.allocator);
    }

    public final void releasePeriod(PlayablePeriod mediaPeriod) {
        IdentityHashMap identityHashMap = this.holdersByPeriod;
        // The period must have been registered; otherwise the holder is null and getClass()
        // throws.
        MediaSourceHolder holder = (MediaSourceHolder) identityHashMap.remove(mediaPeriod);
        holder.getClass();
        holder.mediaSource.releasePeriod(mediaPeriod);
        holder.activePeriodIds.remove(((MaskingPeriod) mediaPeriod).id);
        // Pending holders are processed only while other periods remain active.
        if (!identityHashMap.isEmpty()) {
            releasePendingSources();
        }
        // Runs last, so a holder removed earlier is released once its final period ends.
        maybeReleaseChild(holder);
    }

    public final void removeMediaSourceRange(int fromIndex, int toIndex) {
        // Walking backwards keeps lower indices valid while removing; removing 1..3 takes out 2,
        // then 1.
        for (int index = toIndex - 1; index >= fromIndex; index--) {
            ArrayList arrayList = this.holders;
            MediaSourceHolder holder = (MediaSourceHolder) arrayList.remove(index);
            this.holdersById.remove(holder.uid);
            // The negated window count pulls every later holder's offset back by the removed
            // windows.
            int size = -holder.mediaSource.timeline.wrapped.getWindowCount();
            for (int windowIndex = index; windowIndex < arrayList.size(); windowIndex++) {
                ((MediaSourceHolder) arrayList.get(windowIndex)).firstWindowIndex += size;
            }
            holder.isRemoved = true;
            // Before start, holders are only flagged as removed, since no child source has been
            // prepared.
            if (this.started) {
                maybeReleaseChild(holder);
            }
        }
    }
}
