/*
 * Captures two booleans per track so that candidates can be sorted with CompareChain: isPreferred
 * comes from TrackSupport.isSupported on the given int, and isDefault comes from the format's
 * selection flags.
 */
package unnamed;

public final class BooleanPairComparator implements Comparable {
    public final boolean isDefault;
    public final boolean isPreferred;

    public BooleanPairComparator(TrackFormat trackFormat, int i) {
        // Only the lowest bit of selectionFlags counts here; any other set bits leave isDefault
        // false.
        this.isDefault = (trackFormat.selectionFlags & 1) != 0;
        this.isPreferred = TrackSupport.isSupported(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        BooleanPairComparator otherPair = (BooleanPairComparator) other;
        // Compare by preferred status first, then by default status
        return CompareChain.start.compareBooleans(this.isPreferred, otherPair.isPreferred)
                .compareBooleans(this.isDefault, otherPair.isDefault)
                .result();
    }
}
