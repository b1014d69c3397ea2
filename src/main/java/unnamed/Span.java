/*
 * Serves two uses, chosen by constructor. With a StaggeredGridLayoutManager it is a lane: views
 * holds child Views, and cachedStart/cachedEnd cache edge positions, using Integer.MIN_VALUE as
 * "not computed". With no arguments it is a weighted sample window: layoutManager holds up to five
 * recycled Sample objects and index counts them. cachedStart records the current sort order,
 * cachedEnd the next sample index and deletedSize the total weight. cacheItem and
 * getMedianPosition belong to the second use.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

/** Contains a list of cached views within a lane. */
public final class Span {

    /**
     * getMedianPosition sorts by START_COMPARATOR and sets cachedStart to 0; cacheItem sorts by
     * END_COMPARATOR and sets 1. Each re-sorts only when the other changed the order.
     */
    public static final SortKeyComparator START_COMPARATOR =
            new SortKeyComparator(14);
    public static final SortKeyComparator END_COMPARATOR =
            new SortKeyComparator(13);
    public final Object layoutManager;
    public final ArrayList views;
    public int cachedEnd;
    public int deletedSize;
    public int cachedStart;
    public int index;

    public Span(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.views = new ArrayList();
        this.index = index;
    }

    // Adds a weighted sample; the total weight is kept at most 2000 and up to 5 dropped samples are recycled.
    public void cacheItem(float scaleX, int count) {
        // Casting to Sample[] fails with ClassCastException on a Span built with a layout manager.
        Sample[] recycled = (Sample[]) this.layoutManager;
        ArrayList samples = this.views;
        if (this.cachedStart != 1) {
            Collections.sort(samples, END_COMPARATOR);
            this.cachedStart = 1;
        }
        int recycledCount = this.index;
        Sample sample;
        if (recycledCount > 0) {
            // Pops the most recently recycled sample instead of allocating.
            sample = recycled[this.index = recycledCount - 1];
        } else {
            sample = new Sample();
        }
        sample.index = this.cachedEnd++;
        sample.weight = count;
        sample.value = scaleX;
        samples.add(sample);
        this.deletedSize += count;
        // Example: total 2100 gives excess 100. A head of weight 60 is removed, leaving 2040 and
        // excess 40. A next head of weight 90 is cut to 50, leaving exactly 2000, and the loop
        // returns.
        while (true) {
            int excess = this.deletedSize;
            if (excess <= 2000) {
                return;
            }
            excess -= 2000;
            Sample oldest = (Sample) samples.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.deletedSize -= oldestWeight;
                samples.remove(0);
                int recycledCount1 = this.index;
                // The pool is capped at the array's five entries; further removed samples are
                // dropped.
                if (recycledCount1 < 5) {
                    this.index = recycledCount1 + 1;
                    recycled[recycledCount1] = oldest;
                }
                continue;
            }
            oldest.weight = oldestWeight - excess;
            this.deletedSize -= excess;
        }
    }

    public void clear() {
        this.views.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * Requires a non-empty views list. Stores what the manager's q.b returns for the last view.
     */
    public void calculateCachedEnd() {
        ArrayList arrayList = this.views;
        View view = (View) arrayList.get(arrayList.size() - 1);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        this.cachedEnd = ((StaggeredGridLayoutManager) this.layoutManager).q.b(view);
        layoutParams.getClass();
    }

    /**
     * An empty lane returns the default without caching it, so a later call still recomputes.
     */
    public int getEndOffset(int defaultEndLine) {
        int i = this.cachedEnd;
        if (i != Integer.MIN_VALUE) {
            return i;
        }
        if (this.views.size() == 0) {
            return defaultEndLine;
        }
        calculateCachedEnd();
        return this.cachedEnd;
    }

    public int getStartOffset(int defaultStartLine) {
        int i = this.cachedStart;
        if (i != Integer.MIN_VALUE) {
            return i;
        }
        ArrayList arrayList = this.views;
        if (arrayList.size() == 0) {
            return defaultStartLine;
        }
        View view = (View) arrayList.get(0);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        this.cachedStart =
                ((StaggeredGridLayoutManager) this.layoutManager)
                        .q
                        .e(view);
        layoutParams.getClass();
        return this.cachedStart;
    }

    /**
     * Walks samples in START order, accumulating weights until reaching half the total. Example:
     * weights 3, 5, 2 give total 10 and half 5; cumulative 3 then 8, so the second sample's value
     * is returned. An empty window gives NaN.
     */
    public float getMedianPosition() {
        if (this.cachedStart != 0) {
            ArrayList arrayList = this.views;
            Collections.sort(arrayList, START_COMPARATOR);
            this.cachedStart = 0;
        }
        int size = this.views.size();
        float f = ((float) this.deletedSize) * 0.5f;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Sample sample = (Sample) this.views.get(i3);
            i2 += sample.weight;
            if (((float) i2) >= f) {
                return sample.value;
            }
        }
        if (size == 0) {
            return Float.NaN;
        }
        return ((Sample) this.views.get(size - 1)).value;
    }

    /**
     * The scan direction flips when the manager's v flag is set; findLastVisibleItem uses the
     * opposite directions.
     */
    public int findFirstVisibleItem() {
        Object obj = this.layoutManager;
        if (((StaggeredGridLayoutManager) obj).v) {
            return findOneVisibleChild(this.views.size() - 1, -1);
        }
        return findOneVisibleChild(0, this.views.size());
    }

    public int findLastVisibleItem() {
        Object obj = this.layoutManager;
        if (((StaggeredGridLayoutManager) obj).v) {
            return findOneVisibleChild(0, this.views.size());
        }
        return findOneVisibleChild(this.views.size() - 1, -1);
    }

    /**
     * Steps from from toward to, excluding to, so an empty list returns -1 at once. It accepts the
     * first view whose q.e/q.b values overlap the q.k–q.g range while reaching past at least one
     * end of it. Views fully inside or fully outside are skipped.
     */
    public int findOneVisibleChild(int from, int to) {
        StaggeredGridLayoutManager manager =
                (StaggeredGridLayoutManager) this.layoutManager;
        int start = manager.q.k();
        int end = manager.q.g();
        int step = to > from ? 1 : -1;
        for (int position = from; position != to; position += step) {
            View view = (View) this.views.get(position);
            int e = manager.q.e(view);
            int b = manager.q.b(view);
            if (e <= end && b >= start && (e < start || b > end)) {
                return RecyclerLayoutManager.getPosition(view);
            }
        }
        return -1;
    }

    /**
     * Walks from the start for direction -1, otherwise from the end. It keeps the last consecutive
     * view that is focusable and lies on the allowed side of position, which depends on v. It
     * stops at the first view that fails, and returns null if the very first fails.
     */
    public View findOneFocusableChild(int position, int direction) {
        StaggeredGridLayoutManager manager =
                (StaggeredGridLayoutManager) this.layoutManager;
        View view = null;
        ArrayList arrayList = this.views;
        if (direction == -1) {
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                View view3 = (View) arrayList.get(i3);
                if ((manager.v
                                && RecyclerLayoutManager.getPosition(view3)
                                <= position)
                        || ((!manager.v
                                && RecyclerLayoutManager.getPosition(view3)
                                >= position)
                        || !view3.hasFocusable())) {
                    break;
                }
                view = view3;
            }
            return view;
        }
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            View view2 = (View) arrayList.get(size2);
            if ((manager.v
                            && RecyclerLayoutManager.getPosition(view2)
                            >= position)
                    || ((!manager.v
                            && RecyclerLayoutManager.getPosition(view2)
                            <= position)
                    || !view2.hasFocusable())) {
                break;
            }
            view = view2;
        }
        return view;
    }

    // Weighted sample window: layoutManager holds the recycled samples and cachedStart the sort order.
    public Span() {
        this.layoutManager = new Sample[5];
        this.views = new ArrayList();
        this.cachedStart = -1;
    }
}
