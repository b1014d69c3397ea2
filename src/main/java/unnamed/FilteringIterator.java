/*
 * Iterates over a FilteredCollection's items and yields only those contained in its allowed
 * collection. hasNext looks ahead and stores the match in nextValue, while next hands that value
 * out and resets state so that the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends ReadOnlyIterator {
    public final FilteredCollection source;
    public final Iterator iterator;
    public Object nextValue;
    /**
     * Set to 2 after a value is consumed, 4 while a search runs, 1 when nextValue holds a match
     * and 3 once the source is exhausted.
     */
    public int state;


    public FilteringIterator(FilteredCollection collection) {
        this.state = 2;

        this.source = collection;
        this.iterator = collection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 4) {
            switch (SharedHelpers.stateIndex(state)) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    Object candidate;
                    // Setting 4 before the loop sends a reentrant hasNext during the search to
                    // throwNoSuchElement instead of advancing the underlying iterator twice.
                    this.state = 4;
                    while (true) {
                        if (!iterator.hasNext()) {
                            this.state = 3;
                            candidate = null;
                            break;
                        }
                        candidate = this.iterator.next();
                        if (source.allowed.contains(candidate)) {
                            break;
                        }
                    }
                    this.nextValue = candidate;
                    // A match counts only if the loop did not stop on exhaustion, so a null item
                    // that the filter allows is still returned as a value.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        } else {
            ThrowHelper.throwNoSuchElement();
        }
        return false;
    }


    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 forces the next hasNext to search again instead of returning the same
            // value twice.
            this.state = 2;
            Object v = this.nextValue;
            this.nextValue = null;
            return v;
        } else {
            ErrorReporter.reportError();
            return null;
        }
    }
}
