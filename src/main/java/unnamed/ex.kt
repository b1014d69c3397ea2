package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** The Compose runtime's Composer under its minified name, with the members the lowered code calls by their minified names. */
typealias ex = Composer

fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.T(key: Int) = startReplaceGroup(key)
/** end(isNode): true closes a node, false a replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.t(): UpdateScopeHolder? = endRestartGroup()?.let(::UpdateScopeHolder)
fun Composer.B(): Boolean = skipping
fun Composer.O() = skipToGroupEnd()
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
fun Composer.K(): Any? = rememberedValue()
fun Composer.c0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.Q() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.z(): Boolean = defaultsInvalid
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.X() = startReusableNode()
fun <T> Composer.l(factory: Function0<T>) = createNode(factory)
fun Composer.f0() = useNode()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** endRestartGroup's scope; setting d hands the restart lambda (composer, changed) to updateScope. */
class UpdateScopeHolder(private val scope: ScopeUpdateScope) {
    @Suppress("UNCHECKED_CAST")
    var d: Any?
        get() = null
        set(value) = scope.updateScope(value as (Composer, Int) -> Unit)
}

fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.changedValue(value: Any?): Boolean = changed(value)
