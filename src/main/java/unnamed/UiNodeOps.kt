@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's constructor and setters, which a lowered layout node applies. */
object UiNodeOps {
    @JvmField val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: Any = ComposeUiNode.SetModifier
}
