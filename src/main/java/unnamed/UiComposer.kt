package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The Compose runtime's Composer, as the lowered code names it. */
typealias UiComposer = Composer

/** Composer.skipping, as the lowered code asks it. */
fun Composer.shouldSkip(): Boolean = skipping

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false), as the composer's own end(isNode) does. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Calls a @Composable from lowered code with this composer (../shared/BUILDING.md, "Lowered Compose code"). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.content(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** Composer calls under the names the lowered code gives them. */
fun Composer.isSkipping(): Boolean = skipping
fun Composer.canSkip(): Boolean = skipping
fun Composer.getSkipping(): Boolean = skipping
fun Composer.skipping(): Boolean = skipping
fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** Composer.compoundKeyHash and Composer.inserting under the sync screen's names. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
fun Composer.currentlyInserting(): Boolean = inserting

/** Composer.apply with the node setter as the lowered code holds it. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.applyNodeUpdate(value: T, block: Function2<*, *, *>) = apply(value, block as Any.(T) -> Unit)

/** The restart block of a recompose scope: set is ScopeUpdateScope.updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

/**
 * Runs a content lambda that takes a receiver scope: a ComposableLambda of the lowered code (a cast
 * to Function3 would fail its arity check, which stops at Function2) or a content class.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.invokeWithScope(content: Any, scope: Any?) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, this, 0)
    else (content as (Any?, Composer, Int) -> Any?)(scope, this, 0)
}
