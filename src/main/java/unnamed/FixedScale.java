/*
 * A ScaleFunction that ignores both sizes and always returns a packed scale of 1.0 on each axis;
 * equality and hash depend only on the type.
 */
package unnamed;

public final class FixedScale implements ScaleFunction {


    @Override
    public final long scale(long srcSize, long dstSize) {
        return ComposeUtils.packRawFloats(1.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        // Both operands are the constant 1.0, so any two FixedScale instances compare equal.
        return Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
