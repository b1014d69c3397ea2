/*
 * Modifier node that holds a PrefetchState and is found during traversal under a fixed string key.
 */
package unnamed;

public final class PrefetchStateNode extends BaseModifierNode implements TraversableNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
