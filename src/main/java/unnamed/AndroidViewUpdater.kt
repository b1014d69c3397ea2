/*
 * Applies one of three updates that tie a view holder to a layout node, picked by kind and run
 * with a single argument. Kind 0 registers the holder with the owner's Android view handler and
 * makes sure the holder contains its wrapped view. Kinds 1 and 2 attach the holder to the node,
 * and kind 2 also flags the attached owner for a layout-change dispatch.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AndroidViewUpdater(
    @JvmField val viewHolder: TouchLayout,
    @JvmField val layoutNode: LayoutNodeOwner,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = (o as? AutofillView)
                if (owner != null) {
                    val androidviewhandler = owner.`getAndroidViewsHandler$ui_release`()
                    // Both directions are recorded, so the handler can find the node from the
                    // holder and the holder from the node.
                    androidviewhandler.holderToLayoutNode.put(viewHolder, layoutNode)
                    androidviewhandler.addView(viewHolder)
                    androidviewhandler.layoutNodeToHolder.put(layoutNode, viewHolder)
                    viewHolder.setImportantForAccessibility(1)
                    AccessibilityDelegates.setDelegate(
                        viewHolder,
                        ComposeNodeUpdate(owner, layoutNode, owner)
                    )
                }
                // This runs even when o is not an AutofillView. The identity check stops the view
                // being added twice, because Android's addView rejects a child that already has a
                // parent.
                if (viewHolder.view.parent !== viewHolder) {
                    viewHolder.addView(viewHolder.view)
                }
            }
            1 -> {
                ScopeProvider.attach(viewHolder, layoutNode)
            }
            else -> {
                // The cast below throws if the attached owner is not an AutofillView.
                ScopeProvider.attach(viewHolder, layoutNode)
                (viewHolder.attachedOwner as AutofillView).pendingLayoutChangeDispatch = true
            }
        }
        return Unit
    }
}
