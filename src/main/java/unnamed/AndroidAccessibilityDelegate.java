/*
 * Fills in accessibility node info for one layout node inside the owner view. After the default
 * population it hides the node when the owner's config says so. It then parents the node under the
 * nearest ancestor that matches the filter, or under the host view. Finally it wires
 * traversal-before and traversal-after links from the owner's config maps. owner supplies the
 * config and the lookup of hosted views, and parentView is the view that virtual ids are resolved
 * against.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AndroidAccessibilityDelegate extends ViewAccessDelegate {

    public final AutofillView owner;
    public final LayoutNodeOwner node;
    public final AutofillView parentView;

    public AndroidAccessibilityDelegate(AutofillView owner, LayoutNodeOwner node, AutofillView parentSemanticsNode) {
        this.owner = owner;
        this.node = node;
        this.parentView = parentSemanticsNode;
    }

    @Override
    public final void populateNodeInfo(View host, AccessibilityNodeWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        // The default platform population runs first, so the adjustments below override its values
        // instead of being overwritten by them.
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        AutofillView androidComposeView = owner;
        SemanticsConfig config = androidComposeView.v;
        if ((config.x())) {
            nodeInfo.setVisibleToUser(false);
        }
        MultiCaseLambda2 ancestorFilter = MultiCaseLambda2.FLAGS_8;
        LayoutNodeOwner semanticsNode = node;
        Integer collectionId = null;
        // Walks up from this node to the first ancestor accepted by FLAGS_8; that ancestor's id
        // becomes the virtual parent unless it is the semantics root.
        LayoutNodeOwner ancestor = PlayerOverlayKt.findAncestor(semanticsNode, ancestorFilter);
        Integer ancestorId;
        if (ancestor != null) {
            ancestorId = ancestor.e;
        } else {
            ancestorId = null;
        }
        if (ancestorId != null) {
            int rootId = androidComposeView.getSemanticsOwner().a().g;
            // The root's id is excluded, so a node whose only matching ancestor is the root
            // attaches to the host view with id -1.
            if (ancestorId.intValue() != rootId) {
                collectionId = ancestorId;
            }
        }
        // -1 attaches the node directly to the host view
        int parentId;
        if (collectionId != null) {
            parentId = collectionId;
        } else {
            parentId = -1;
        }
        // The parent id is stored on the wrapper as well as set on the platform node, so both
        // agree.
        info.b = parentId;
        AutofillView autofillView = parentView;
        nodeInfo.setParent(autofillView, parentId);
        int semanticsNodeId = semanticsNode.e;
        // A lookup result of -1 means this node has no traversal-before link, and the whole block
        // is skipped.
        int beforeId = config.C.c(semanticsNodeId);
        if (beforeId != -1) {
            // When the target id belongs to a hosted Android view, that View is linked directly;
            // otherwise the link points at the virtual node with that id under parentView.
            AndroidViewHolder viewBefore = BitmapConfigUtil.C(androidComposeView.getAndroidViewsHandler$ui_release(), beforeId);
            if (viewBefore != null) {
                nodeInfo.setTraversalBefore(viewBefore);
            } else {
                nodeInfo.setTraversalBefore(autofillView, beforeId);
            }
            androidComposeView.i(semanticsNodeId, nodeInfo, config.E);
        }
        int afterId = config.D.c(semanticsNodeId);
        if (afterId != -1) {
            AndroidViewHolder viewAfter = BitmapConfigUtil.C(androidComposeView.getAndroidViewsHandler$ui_release(), afterId);
            if (viewAfter != null) {
                nodeInfo.setTraversalAfter(viewAfter);
            } else {
                nodeInfo.setTraversalAfter(autofillView, afterId);
            }
            androidComposeView.i(semanticsNodeId, nodeInfo, config.F);
        }
    }
}
