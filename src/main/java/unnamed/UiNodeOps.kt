/*
 * Holds ComposeUiNode's constructor and its setters for measure policy, resolved composition
 * locals, composite key hash and modifier as static fields. The file-level suppression is what
 * lets this code reach those internal members. The same five members appear under several names:
 * the upper-case fields are typed Any, and the others are typed () -> Any or Function2, the form
 * applyNodeUpdate casts into a node setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's constructor and setters, which a lowered layout node applies. */
object UiNodeOps {
    /**
     * Because these are typed Any, a caller must cast them before using one as a factory or a
     * setter.
     */
    @JvmField val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: Any = ComposeUiNode.SetModifier

    // The same, under the other names of the lowered code (NodeOps, ComposeNodeKeys).
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
    /**
     * Each alias reads the same ComposeUiNode member as its upper-case counterpart.
     */
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setPolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val nodeConstructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val setLocalValues: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
}
