/*
 * Spec factory that builds a vectorized animation for an InputRecord.
 */
package unnamed;

public interface ResourceFactory extends AnimationSpecFactory {
    VectorizedAnimation create(InputRecord typeConverter);
}
