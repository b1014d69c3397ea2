/*
 * Composes one back-stack entry's content inside a box layout node, using fillModifier and a box
 * measure policy built from CENTER_START. While the visibility transition's current state is
 * PostExit, a pointerInput modifier is added with the remembered ComposeFactory.blockInput
 * handler. In other states the node is built the same way but without it. The caller's content
 * lambda then runs inside the node group with the scope, the entry, the composer and masked change
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class ContentSlotWrapper(private val content: ComposableBlock) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as VisibilityScope
        val entry = p2 as BackStackEntry
        val composer = p3 as UiComposer
        val changed = p4 as Int
        val isPostExit: Boolean = scope.transition.currentState === androidx.compose.animation.EnterExitState.PostExit
        val fillModifier = androidx.compose.foundation.layout.c.c
        var inputModifier: Equatable = BaseModifier.INSTANCE
        // Each branch opens its own replace group, which keeps the remembered handler's slot apart
        // from the non-exit path.
        if (isPostExit) {
            composer.startReplaceGroup(1409683048)
            val unit = Unit
            var remembered = composer.rememberedValue()
            if (remembered === ComposerSlots.EMPTY) {
                remembered = ComposeFactory.blockInput
                composer.updateRememberedValue(remembered)
            }
            inputModifier = ComposeFactory.pointerInput(inputModifier, unit, remembered as Function2<*, *, *>)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-647252026)
            composer.endGroup(false)
        }
        val combined = fillModifier.then(inputModifier)
        val boxPolicy = boxMeasurePolicy(UiDefaults.CENTER_START, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val boxModifier = materializeModifier(composer, combined)
        val nodeFactory = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        setNodeValue(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
        setNodeValue(composer, locals, NodeOps.SET_LOCALS)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written only on insertion or when it differs from the stored value, so
        // unchanged nodes get no redundant update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            updateCompositeKey(keyHash, composer, keyHash, setKeyHash)
        }
        setNodeValue(composer, boxModifier, NodeOps.SET_MODIFIER)
        content.invoke(scope, entry, composer, changed and 126)
        composer.endGroup(true)
        return Unit
    }

}
