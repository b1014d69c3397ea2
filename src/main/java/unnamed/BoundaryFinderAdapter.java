/*
 * Adapts a TextBoundaries object to the platform SegmentFinder type so code that expects a
 * SegmentFinder can query it. Each of the four boundary queries passes the same offset straight to
 * the matching TextBoundaries method and returns its answer unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
    /**
     * Held for the adapter's whole life and read again on every query, so any later change in its
     * answers shows through.
     */
    public final TextBoundaries boundaries;

    public BoundaryFinderAdapter(TextBoundaries boundaries) {
        super();
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int i) {
        return this.boundaries.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.boundaries.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStartBoundary(i);
    }
}
