package unnamed

import androidx.compose.runtime.Composer

/** A slot's content invoked in the caller's scope (kind 10: a row's, kind 11: a column's). */
class af(val kind: Int, val content: Any?, val scope: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (content as Function3<Any?, Any?, Any?, Any?>)(scope, p1 as Composer, 0)
}
