/*
 * Re-exposes UiNodeOps' node constructor and four setters under the names a layout node's lowered
 * code reads.
 */
package unnamed

/** ComposeUiNode's constructor and setters (UiNodeOps). */
object UiNodeCallbacks {
    @JvmField val nodeFactory: () -> Any = UiNodeOps.CONSTRUCTOR
    /**
     * Each setter is a Function2, which applyNodeUpdate casts into a node setter before
     * Composer.apply runs it.
     */
    @JvmField val setMeasurePolicy: Function2<*, *, *> = UiNodeOps.setMeasurePolicy
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = UiNodeOps.setLocalMap
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = UiNodeOps.setCompositeKeyHash
    @JvmField val setModifier: Function2<*, *, *> = UiNodeOps.setModifier
}
