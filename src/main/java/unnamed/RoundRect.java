/*
 * Immutable rectangle given by left, top, right and bottom edges plus four corner radii, each
 * corner stored as a long packed by RadiusPacking and read back through packedX and packedY.
 * Equality compares edges with Float.compare and corners with packedEquals, and hashCode folds all
 * eight fields with multiplier 31. toString prints a single radius when all four corners match
 * with equal x and y, an x/y pair when they match but differ, and each corner separately
 * otherwise.
 */
package unnamed;

/**
 * Defines a rectangle with rounded corners.
 * This class holds 4 bounding values and 4 corners defined as per pair value.
 */
public final class RoundRect {

    public final float left;
    public final float bottom;
    public final float top;
    public final float right;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public RoundRect(float left, float top, float right, float bottom,
                            long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * No edge ordering is enforced, so a bottom above top gives a negative height; e.g. top 10 and
     * bottom 4 give -6.
     */
    public final float getHeight() {
        return bottom - top;
    }

    /**
     * Likewise negative when right lies left of left.
     */
    public final float getWidth() {
        return right - left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoundRect)) return false;
        RoundRect that = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float-based hashCode.
        if (Float.compare(this.left, that.left) != 0) return false;
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.right, that.right) != 0) return false;
        if (Float.compare(this.bottom, that.bottom) != 0) return false;
        if (!RadiusPacking.packedEquals(this.topLeft, that.topLeft)) return false;
        if (!RadiusPacking.packedEquals(this.topRight, that.topRight)) return false;
        if (!RadiusPacking.packedEquals(this.bottomRight, that.bottomRight)) return false;
        if (!RadiusPacking.packedEquals(this.bottomLeft, that.bottomLeft)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field is multiplied by 31 before the helpers fold in the rest; the last corner
        // is added without a further multiply.
        int result = Float.hashCode(this.left) * 31;
        result = HashUtils2.hashFloat(this.top, result, 31);
        result = HashUtils2.hashFloat(this.right, result, 31);
        result = HashUtils2.hashFloat(this.bottom, result, 31);
        result = HashUtils2.hashLong(this.topLeft, result, 31);
        result = HashUtils2.hashLong(this.topRight, result, 31);
        result = HashUtils2.hashLong(this.bottomRight, result, 31);
        result += Long.hashCode(this.bottomLeft);
        return result;
    }

    @Override
    public final String toString() {
        String rectStr = ColorUtil.formatFloat(this.left) + ", "
                + ColorUtil.formatFloat(this.top) + ", "
                + ColorUtil.formatFloat(this.right) + ", "
                + ColorUtil.formatFloat(this.bottom);

        // All four corners must match pairwise for either compact form; any mismatch falls through
        // to the per-corner listing.
        if (RadiusPacking.packedEquals(this.topLeft, this.topRight)
                && RadiusPacking.packedEquals(this.topRight, this.bottomRight)
                && RadiusPacking.packedEquals(this.bottomRight, this.bottomLeft)) {
            float x = RadiusPacking.packedX(this.topLeft);
            float y = RadiusPacking.packedY(this.topLeft);
            // Equal x and y radii print once after radius=; differing ones print as x= and y=.
            if (x == y) {
                return CodeUtils.newBuilderThree("RoundRect(rect=", rectStr, ", radius=")
                        .append(ColorUtil.formatFloat(RadiusPacking.packedX(this.topLeft)))
                        .append(')')
                        .toString();
            } else {
                return CodeUtils.newBuilderThree("RoundRect(rect=", rectStr, ", x=")
                        .append(ColorUtil.formatFloat(RadiusPacking.packedX(this.topLeft)))
                        .append(", y=")
                        .append(ColorUtil.formatFloat(RadiusPacking.packedY(this.topLeft)))
                        .append(')')
                        .toString();
            }
        } else {
            return CodeUtils.newBuilderThree("RoundRect(rect=", rectStr, ", topLeft=")
                    .append((Object) RadiusPacking.unpackedString(this.topLeft))
                    .append(", topRight=")
                    .append((Object) RadiusPacking.unpackedString(this.topRight))
                    .append(", bottomRight=")
                    .append((Object) RadiusPacking.unpackedString(this.bottomRight))
                    .append(", bottomLeft=")
                    .append((Object) RadiusPacking.unpackedString(this.bottomLeft))
                    .append(')')
                    .toString();
        }
    }

    static {
        // Runs once when the class initializes, before any RoundRect is built; an exception from
        // checkRadius would leave the class unusable.
        long zero = RadiusPacking.ZERO;
        float x = RadiusPacking.packedX(zero);
        float y = RadiusPacking.packedY(zero);
        AndroidViewUtils.checkRadius(x, y);
    }
}
