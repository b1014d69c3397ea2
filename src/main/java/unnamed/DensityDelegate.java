/*
 * Wraps another ContentFactory and delegates density, font scale, the lookahead flag and every
 * unit conversion to it, while reporting its own layout direction. create clamps both sizes to at
 * least zero, rejects any size that needs more than 24 bits, and returns a FixedLayoutResult that
 * holds the two sizes and the map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DensityDelegate implements FactoryWithMap, ContentFactory
{
    /**
     * Returned unchanged by getLayoutDirection, so it overrides whatever direction the wrapped
     * factory would give.
     */
    public final LayoutDirection layoutDirection;
    public final ContentFactory density;
    
    public DensityDelegate(final ContentFactory density, final LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }
    
    @Override
    public final ViewStateHolder create(final int n, final int n2, final Map map, final Function1 function1) {
        // Negative sizes become 0, so create(-5, 10) produces a 0 x 10 result instead of failing.
        final int coerceAtLeast = RangesKt.coerceAtLeast(n, 0);
        final int coerceAtLeast2 = RangesKt.coerceAtLeast(n2, 0);
        // Each dimension has to fit into 24 bits
        if ((coerceAtLeast & ~0xFFFFFF) != 0 || (~0xFFFFFF & coerceAtLeast2) != 0) {
            // For example, a width of 16777216 (2^24) sets bit 24 and is rejected here, while
            // 16777215 passes.
            ComposeUiUtils.throwStateError("Size(" + coerceAtLeast + " x " + coerceAtLeast2 + ") is out of range. Each dimension must be between 0 and 16777215.");
            throw null;
        }
        return new FixedLayoutResult(coerceAtLeast, coerceAtLeast2, map);
    }
    
    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }
    
    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }
    
    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }
    
    @Override
    public final boolean isLookaheadEnabled() {
        return this.density.isLookaheadEnabled();
    }
    
    /**
     * Each conversion passes straight through, so its results match those of the wrapped density
     * exactly.
     */
    @Override
    public final int roundToPx(final float n) {
        return this.density.roundToPx(n);
    }
    
    @Override
    public final float toDp(final int n) {
        return this.density.toDp(n);
    }
    
    @Override
    public final float toDpFromPx(final float n) {
        return this.density.toDpFromPx(n);
    }
    
    @Override
    public final float toDpFromSp(final long n) {
        return this.density.toDpFromSp(n);
    }
    
    @Override
    public final long toDpSize(final float n) {
        return this.density.toDpSize(n);
    }
    
    @Override
    public final long toDpSizeFromPx(final long n) {
        return this.density.toDpSizeFromPx(n);
    }
    
    @Override
    public final long toPxSizeFromDp(final long n) {
        return this.density.toPxSizeFromDp(n);
    }
    
    @Override
    public final float toSp(final float n) {
        return this.density.toSp(n);
    }
    
    @Override
    public final float toSpFromSize(final long n) {
        return this.density.toSpFromSize(n);
    }
    
    @Override
    public final long toSpSize(final float n) {
        return this.density.toSpSize(n);
    }
}
