/*
 * Resolves an AnimationVector from an initial value, a target and an initial velocity.
 * resolveDefault computes a long key from those three vectors, then passes the key and the same
 * three vectors to resolveFromKey, so implementers supply only the two abstract steps.
 */
package unnamed;

public interface ValueResolver {
    boolean isReady();

    long computeKey(AnimationVector initial, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector resolveFromKey(long key, AnimationVector initial, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector resolveAlternate(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    default AnimationVector resolveDefault(AnimationVector initial, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The key is computed from the same three vectors it is then resolved with, so both steps
        // must agree on argument order.
        return resolveFromKey(computeKey(initial, targetValue, initialVelocity), initial, targetValue, initialVelocity);
    }
}
