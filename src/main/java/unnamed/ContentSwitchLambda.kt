/*
 * Emits the held content in one of four ways picked by caseIndex: called directly (cases 0 and 2),
 * inside a wrapper layout (case 1), or inside a layout node emitted here (any other value).
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentSwitchLambda(
    val content: StateHolder<Function2<UiComposer, Int, Unit>>,
    val caseIndex: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipGroup()
            return
        }
        when (caseIndex) {
            0 -> content.value(composer, 0)
            1 -> WrapperLayouts.wrap(
                ModifierBuilder.configure(EmptyModifier.instance, false, WrapperBlocks.wrapperBlock),
                ComposableLambdas.create(-533674951, ContentSwitchLambda(content, 0), composer),
                composer,
                48
            )
            2 -> {
                val anchorLocal: LocalKey = SharedLocals.anchorLocal
                content.value(composer, 0)
            }
            else -> {
                // Emits a layout node and places the content inside it.
                val modifier: UiModifier = ModifierBuilder.configure(EmptyModifier.instance, false, ContainerBlocks.containerBlock)
                val policy: LayoutPolicy = BoxPolicies.policyFor(Alignments.defaultAlignment, false)
                val groupKey = composer.groupKey
                val locals: LocalMap = composer.localMap()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory: NodeFactory = NodeOps.nodeFactory
                composer.startNode()
                // Inserting means no node exists at this position yet, so one is built from the
                // factory; otherwise the existing node is reused and only updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdates.update(composer, policy, NodeOps.setPolicy)
                NodeUpdates.update(composer, locals, NodeOps.setLocals)
                val keyUpdater: KeyUpdater = NodeOps.setKeyHash
                // The key hash is written only on first insert or when the next slot no longer
                // matches the group key.
                if (composer.inserting || composer.nextSlot() != groupKey) {
                    NodeKeys.applyKey(groupKey, composer, groupKey, keyUpdater)
                }
                NodeUpdates.update(composer, materialized, NodeOps.setModifier)
                // The content runs between startNode and endNode, so the nodes it emits become
                // children of this node.
                content.value(composer, 0)
                composer.endNode(true)
            }
        }
    }
}
