/*
 * Runs one block of composable content through one of four paths, chosen by kind. Kind 0 passes
 * the content to ContentLayout, and any kind other than 0, 1 or 2 passes it to ContentHost. Kind 1
 * builds a column layout node around the content, and kind 2 runs the content directly in a
 * default scope. Kinds 1 and 2 skip the whole group when the change flags report no change and the
 * composer is skipping.
 */
package unnamed

class ComposableContent(
    @JvmField val content: ComposableBlock,
    @JvmField val kind: Int
) : Function2<UiComposer, Int, Unit> {

    /**
     * The middle argument is dropped; only content and kind are stored.
     */
    constructor(content: ComposableBlock, unused: Int, kind: Int) : this(content, kind)

    override fun invoke(composer: UiComposer, changedFlags: Int) {
        when (kind) {
            0 -> ContentLayout(content, composer, mixBits(439))
            1 -> {
                // A value of 2 in the low two bits means the caller reports no change. For
                // example, changedFlags 0x6 masked with 0x3 gives 0x2, so the group is skipped if
                // isSkipping is true.
                if ((changedFlags and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a layout node with a column measure policy and runs the content inside it
                    val horizontalAlignment = AlignmentDefaults.start
                    val measurePolicy = ColumnMeasure.policy(ArrangementDefaults.top, horizontalAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocals()
                    val nodeModifier = ModifierSupport.materialize(composer, ModifierRoot.instance)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.update(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is applied on first insertion, or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, nodeModifier, NodeOps.setModifier)
                    content.invoke(ColumnContentScope.instance, composer, 0x6)
                    // Closes the node opened by startReusableNode and must stay paired with it.
                    composer.end(true)
                }
            }
            2 -> {
                if ((changedFlags and 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(DefaultContentScope.instance, composer, 0x6)
                }
            }
            else -> ContentHost(content, composer, mixBits(0x7))
        }
    }
}
