package unnamed;

/**
 * Callback that fills a float array using one float argument, with the exact behaviour left to
 * implementations.
 */
public interface FloatArrayFiller
{
    void fill(final float[] p0, final float p1);
}
