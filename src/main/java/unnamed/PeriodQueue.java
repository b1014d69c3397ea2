/*
 * Tracks playback periods by string key. entries maps generated keys to PeriodEntry records
 * holding a window index, an optional period id and a sequence number (-1 while unknown).
 * updateQueue resolves an entry for each EventToken through findOrCreatePeriod, makes it current
 * and then calls enqueueNextPeriod. enqueueNextPeriod sets currentKey only when none is current,
 * marks entries created and calls listener.onActive once for each entry that becomes current.
 * sequence keeps the last released entry's number and, together with the current entry, sets the
 * lowest number a new period may take. resolvePeriodId, updateQueue and enqueueNextPeriod are
 * synchronized on the queue.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class PeriodQueue {

    /**
     * Supplies the string key for every newly created entry through get().
     */
    public static final EventTag keyGenerator = new EventTag(1);
    public static final Random random = new Random();
    /**
     * enqueueNextPeriod dereferences this first, so it must be set before updateQueue or
     * enqueueNextPeriod runs, or a NullPointerException is thrown.
     */
    public PeriodListener listener;
    /**
     * Key into entries of the current period, or null when none is current.
     */
    public String currentKey;
    public final PeriodBuffer periodBuffer;
    public final WindowBuffer windowBuffer;
    public final HashMap entries;
    public Timeline timeline;
    /**
     * Starts at -1, so before any release the lowest accepted number is 0.
     */
    public long sequence;

    public PeriodQueue() {
        this.periodBuffer = new PeriodBuffer();
        this.windowBuffer = new WindowBuffer();
        this.entries = new HashMap<String, PeriodEntry>();
        this.timeline = Timeline.EMPTY;
        this.sequence = -1L;
    }

    public final void onPeriodReleased(PeriodEntry period) {
        // An unknown number (-1) leaves the recorded sequence unchanged, but the current entry is
        // cleared either way.
        if (period.sequenceNumber != -1L) {
            this.sequence = period.sequenceNumber;
        }
        this.currentKey = null;
    }

    // Returns the matching entry with the lowest sequence number, creating a new one when none matches.
    public final PeriodEntry findOrCreatePeriod(int windowIndex, PeriodId periodId) {
        HashMap entries = this.entries;
        PeriodEntry best = null;
        long bestTime = Long.MAX_VALUE;

        for (PeriodEntry candidate : (Collection<PeriodEntry>) entries.values()) {
            long position = candidate.sequenceNumber;
            PeriodId candidateId = candidate.periodId;

            // Side effect: an entry of the same window with no number adopts the requested number
            // if it is at least the owning queue's bound. Example: sequence 4 and no current
            // number give a bound of 5, so a request numbered 7 assigns 7 and one numbered 3
            // leaves -1.
            if (position == -1L && windowIndex == candidate.windowIndex && periodId != null) {
                long blockTime = periodId.sequenceNumber;
                PeriodQueue queue = candidate.queue;
                PeriodEntry current = (PeriodEntry) queue.entries.get(queue.currentKey);
                long anchor;
                if (current == null || (anchor = current.sequenceNumber) == -1L) {
                    anchor = queue.sequence + 1L;
                }
                if (blockTime >= anchor) {
                    candidate.sequenceNumber = blockTime;
                }
            }

            // A null id matches by window only. An entry without an id matches a non-ad id with an
            // equal number. Otherwise number, group index and index in group must all be equal.
            if (periodId == null) {
                if (windowIndex != candidate.windowIndex) {
                    continue;
                }
            } else {
                long posTime = periodId.sequenceNumber;
                if (candidateId == null) {
                    if (periodId.isAd() || posTime != candidate.sequenceNumber) {
                        continue;
                    }
                } else if (posTime != candidateId.sequenceNumber || periodId.groupIndex != candidateId.groupIndex || periodId.indexInGroup != candidateId.indexInGroup) {
                    continue;
                }
            }

            long postTime = candidate.sequenceNumber;
            // An entry still at -1 sets bestTime to -1, so numbered entries seen after it cannot
            // replace it. Among numbered entries the lowest wins, e.g. 5 and 3 give 3. On a tie
            // the later one wins only if both have ids.
            if (postTime == -1L || postTime < bestTime) {
                best = candidate;
                bestTime = postTime;
            } else if (postTime == bestTime) {
                int sdkInt = MediaUtil.sdkInt;
                if (best.periodId != null && candidateId != null) {
                    best = candidate;
                }
            }
        }

        if (best == null) {
            String newKey = (String) keyGenerator.get();
            // The new entry is registered under its fresh key before being returned.
            best = new PeriodEntry(this, newKey, windowIndex, periodId);
            entries.put(newKey, best);
        }
        return best;
    }

    public final synchronized String resolvePeriodId(Timeline timeline, PeriodId periodId) {
        // Uses the shared windowBuffer as scratch space to map the period uid to its window index.
        int windowIndex = timeline.getPeriod(periodId.uid, windowBuffer).windowIndex;
        return findOrCreatePeriod(windowIndex, periodId).key;
    }

    public final synchronized void updateQueue(EventToken token) {
        Timeline timeline = token.timeline;
        int windowIndex = token.windowIndex;
        PeriodId periodId = token.periodId;

        if (timeline.isEmpty()) {
            if (this.currentKey == null) return;
            // Throws NullPointerException if currentKey names no entry. Releasing records the
            // entry's number and clears the current key.
            PeriodEntry current = (PeriodEntry) this.entries.get(this.currentKey);
            current.getClass();
            onPeriodReleased(current);
            return;
        }

        // The previous current entry is read before currentKey moves, so the ad check below
        // compares against it.
        PeriodEntry current = (PeriodEntry) this.entries.get(this.currentKey);
        PeriodEntry target = findOrCreatePeriod(windowIndex, periodId);
        this.currentKey = target.key;
        enqueueNextPeriod(token);

        if (periodId != null) {
            long adTime = periodId.sequenceNumber;
            if (periodId.isAd()) {
                // The same ad (equal number, group and index) as the previous current entry needs
                // no further work.
                if (current != null && current.sequenceNumber == adTime) {
                    PeriodId currentId = current.periodId;
                    if (currentId != null && currentId.groupIndex == periodId.groupIndex && currentId.indexInGroup == periodId.indexInGroup) {
                        return;
                    }
                }

                long newAdTime = periodId.sequenceNumber;
                // Makes sure an entry exists for the content period with the same uid and number.
                findOrCreatePeriod(windowIndex, new PeriodId(periodId.uid, newAdTime));
                this.listener.getClass();
            }
        }
    }

    public final synchronized void enqueueNextPeriod(EventToken token) {
        this.listener.getClass();
        if (token.timeline.isEmpty()) return;

        PeriodId id = token.periodId;
        if (id != null) {
            long targetTime = id.sequenceNumber;
            PeriodEntry current = (PeriodEntry) this.entries.get(this.currentKey);
            long limit;
            // The lower bound is the current entry's number, or sequence + 1 when that is unknown.
            // Example: with current number 10, a token numbered 9 is dropped.
            if (current == null || current.sequenceNumber == -1L) {
                limit = this.sequence + 1L;
            } else {
                limit = current.sequenceNumber;
            }
            if (targetTime < limit) return;

            current = (PeriodEntry) this.entries.get(this.currentKey);
            // Also dropped while the current entry has no number and belongs to another window.
            if (current != null && current.sequenceNumber == -1L && current.windowIndex != token.windowIndex) return;
        }

        PeriodEntry target = findOrCreatePeriod(token.windowIndex, token.periodId);

        if (this.currentKey == null) {
            this.currentKey = target.key;
        }

        if (id != null && id.isAd()) {
            Object uid = token.periodId.uid;
            PeriodEntry adTarget = findOrCreatePeriod(token.windowIndex, new PeriodId(token.periodId.groupIndex, token.periodId.sequenceNumber, uid));

            // On the first sighting of the ad entry, its period and ad-group timing are loaded
            // into windowBuffer to compute a non-negative millisecond offset.
            if (!adTarget.created) {
                adTarget.created = true;
                token.timeline.getPeriod(token.periodId.uid, this.windowBuffer);
                this.windowBuffer.groupTime(token.periodId.groupIndex);
                long adStart = MediaUtil.usToMs(0L);
                long adDuration = MediaUtil.usToMs(this.windowBuffer.positionInWindow);
                long offset = Math.max(0L, adStart + adDuration);
                this.listener.getClass();
            }
        }

        // The created flag makes this one-time handling run once per entry.
        if (!target.created) {
            target.created = true;
            this.listener.getClass();
        }

        // onActive fires at most once per entry and only while it is current, so a repeated token
        // for the same period triggers no second callback.
        if (target.key.equals(this.currentKey) && !target.active) {
            target.active = true;
            this.listener.onActive(token, target.key);
        }
    }
}
