/*
 * Declares size, offset, scale, fraction and config accessors, plus perform, which takes an index
 * and a MotionContinuation.
 */
package unnamed;

public interface MotionSpec {
    public abstract int getSize();

    public abstract float getScale();

    public abstract MotionConfig getConfig();

    public abstract Object perform(int index, MotionContinuation continuation);

    public abstract int getOffset();

    public abstract float getFraction();
}
