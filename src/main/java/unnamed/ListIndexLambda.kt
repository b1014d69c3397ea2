/*
 * Turns a call taking a list index into a call on a stored mapper. Invoke casts the argument to a
 * number, reads that element of data and passes it to source, whose expected type depends on kind.
 * Kind 14 also passes the index itself as the first argument.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View

import kotlin.jvm.internal.Lambda

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // A non-number argument, an index outside data, or a source or data of another type fails
        // with an exception rather than returning null.
        0 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        1 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        2 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        3 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        4 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        5 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        6 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        7 -> (source as Mapper).invoke((data as List<*>)[(p0 as Number).toInt()])
        8 -> (source as MapperLambda).invoke((data as ArrayList<*>)[(p0 as Number).toInt()])
        9 -> (source as Mapper2).invoke((data as List<*>)[(p0 as Number).toInt()])
        10 -> (source as MapperLambda).invoke((data as ArrayList<*>)[(p0 as Number).toInt()])
        11 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        12 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        13 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        // For example, with p0 = 2.0 and data [a, b, c], source receives (2, c). The second read
        // reuses p0, which is already cast to Number by the smart cast.
        14 -> (source as Function2<Int, Any?, Any?>).invoke((p0 as Number).toInt(), (data as List<*>)[p0.toInt()])
        15 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        16 -> (source as MapperLambda).invoke((data as List<*>)[(p0 as Number).toInt()])
        // Kinds 17 and up are copies of Compose internals, moved unchanged to AsyncTypefaceCache.kt, DefaultScrollableState.kt,
        // WindowInsetsHolder.kt, WrappedComposition.kt and PlacementScope.kt (left out, LIB).
        else -> Unit
    }
}
