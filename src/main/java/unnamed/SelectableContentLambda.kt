/*
 * Composes a surface around a content block inside a box layout node. It skips all work when the
 * low two bits of changed equal 2 and the composer is skipping. Otherwise it builds a modifier
 * chain: the given modifier, then a surface with color, shape and minimum height, then b.a with
 * the selection state, ripple and onClick. It then emits the node with that chain and runs the
 * content inside it.
 */
package unnamed

import androidx.compose.foundation.selection.b
import androidx.compose.material3.MinimumInteractiveModifier
import kotlin.jvm.internal.Lambda

class SelectableContentLambda(
    val modifier: Modifier,
    val interactionSource: Shape,
    val packedSize: Long,
    val sizeDp: Float,
    val shape: BorderStroke,
    val selected: Boolean,
    val interaction: ActionCallback,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val minHeight: Float,
    val content: ComposableBlock
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(owner: Any?, changed: Any?): Any? {
        val composer = owner as ComposeRecorder
        // Skipping needs both conditions. For example, changed 6 (binary 110) has low bits equal
        // to 2 and can skip, while changed 3 cannot.
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val touchTarget = TouchTargetTheme.local
            val minimumSize = MinimumInteractiveModifier.a
            val sizedModifier = this.modifier.then(minimumSize)
            val color = SurfaceComponent.surfaceColor(this.packedSize, this.sizeDp, composer)
            val density = composer.consume(
                TouchTargetDefaults.densityLocal
            )
            // minHeight is converted to pixels with the density read from the composer, so the
            // surface receives a pixel value.
            val minHeightPx = (density as ContentPadding).toPx(
                this.minHeight
            )
            val surfaceModifier = SurfaceComponent.surface(
                sizedModifier,
                this.interactionSource,
                color,
                this.shape,
                minHeightPx
            )
            val indication = RippleFactory.create(0, 7, composer)
            // Each modifier wraps the previous one, so the surface modifier is passed into b.a,
            // and the result then goes through materializeModifier.
            val selectableModifier = b.a(
                surfaceModifier,
                this.selected,
                this.interaction,
                indication,
                this.enabled,
                null,
                this.onClick
            )
            val measurePolicy = BoxMeasure.policy(AlignmentSpec.topStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ColorUtil.materializeModifier(composer, selectableModifier)
            UiNode.companion.javaClass
            val factory = UiNodeSetters.create
            // Emits the layout node that hosts the content
            composer.startReusableNode()
            // A node is created from the factory only while inserting. On recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.update(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, materialized, UiNodeSetters.setModifier)
            // The content runs between node start and end(true), so whatever it emits goes into
            // this node.
            this.content.invoke(composer, 0)
            composer.end(true)
        }
        return Unit
    }
}
