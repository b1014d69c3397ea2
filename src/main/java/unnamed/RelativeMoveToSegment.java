/*
 * Path node for a relative move by deltaX and deltaY, passing 3 to PathNode. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode follows the same rule
 * through Float.hashCode. toString appends dy and a closing ')' through StringHelpers.
 */
package unnamed;

public final class RelativeMoveToSegment extends PathNode
{
    public final float deltaX;
    public final float deltaY;

    public RelativeMoveToSegment(final float deltaX, final float deltaY) {
        super(3);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeMoveToSegment)) {
            return false;
        }
        final RelativeMoveToSegment relativeMoveToSegment = (RelativeMoveToSegment) o;
        return Float.compare(this.deltaX, relativeMoveToSegment.deltaX) == 0 && Float.compare(this.deltaY, relativeMoveToSegment.deltaY) == 0;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Float.hashCode(this.deltaX);
        // Computes 31 * hash(dx) + hash(dy), so swapping the two deltas usually changes the hash.
        return Float.hashCode(this.deltaY) + hashCode * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("RelativeMoveTo(dx=").append(this.deltaX).append(", dy=");
        final float deltaY = this.deltaY;
        return StringHelpers.appendWithSuffix(append, deltaY, ')');
    }
}
