/*
 * Stateless singleton that discards a RenderNode's display list through one instance method.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeDiscarder {
    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    public final void discardRenderNode(RenderNode node) {
        node.discardDisplayList();
    }
}
