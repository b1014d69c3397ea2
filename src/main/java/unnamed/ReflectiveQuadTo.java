/*
 * Stores a path segment by its end point only, with value-based equals and hashCode over x and y
 * and a readable toString.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;

    public final float y;

    public ReflectiveQuadTo(final float x, final float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        }
        final ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches the
        // Float.hashCode values used below.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    public final int hashCode() {
        // Computed as 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return CodeUtils.appendFloatChar(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
