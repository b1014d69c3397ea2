/*
 * Keeps two sample lists of configured sizes plus a NearestRangeTracker sized like the short list.
 * addSample sends its first value into the short list and the tracker and its second value into
 * the long list, in that order. The mode chooses the tracker's parameters at construction.
 */
package unnamed;

public final class SlidingWindowStats {
    public final int mode;
    public final IntSampleList shortWindow;
    public final IntSampleList longWindow;
    public final NearestRangeTracker filter;
    public Object cachedValue;
    public boolean flagged;

    public SlidingWindowStats(int shortWindowSize, int longWindowSize, int mode) {
        this.mode = mode;
        // Only mode 1 gets tracker parameters 30 and 100; every other mode, including 0, gets 90
        // and 200.
        switch (mode) {
            case 1:
                this.shortWindow = new IntSampleList(shortWindowSize);
                this.longWindow = new IntSampleList(longWindowSize);
                this.filter = new NearestRangeTracker(shortWindowSize, 30, 100);
                break;
            default:
                this.shortWindow = new IntSampleList(shortWindowSize);
                this.longWindow = new IntSampleList(longWindowSize);
                this.filter = new NearestRangeTracker(shortWindowSize, 90, 200);
                break;
        }
    }

    public final void addSample(int value, int secondValue) {
        int mode = this.mode;
        IntSampleList longWindow = this.longWindow;
        NearestRangeTracker filter = this.filter;
        IntSampleList shortWindow = this.shortWindow;
        // Both branches act alike, so the mode matters only at construction.
        switch (mode) {
            case 0:
                // The int widens to float with its sign kept, so only negative values fail, and a
                // failing call adds nothing to either list or the tracker.
                if (value >= 0.0F) {
                    shortWindow.add(value);
                    filter.update(value);
                    longWindow.add(secondValue);
                    return;
                }
                // The message is built from the fixed text, the rejected value and a closing
                // parenthesis.
                CoroutineGuard.throwIllegalArgument(HashUtils.buildMessage("Index should be non-negative (", value, ')'));
                return;
            default:
                if (value >= 0.0F) {
                    shortWindow.add(value);
                    filter.update(value);
                    longWindow.add(secondValue);
                    return;
                }
                CoroutineGuard.throwIllegalArgument(HashUtils.buildMessage("Index should be non-negative (", value, ')'));
                return;

        }
    }
}
