// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/** Moved unchanged out of ComposeUtils.kt: copies Compose ui unit and geometry packing helpers (TextUnit, ScaleFactor, Offset pairs, size scaling), KeyEvent key code checks, a style resolver, a registry removal, snapshotFlow and an iterator probe. */
object UnitPacking {

        // The native key code sits in the upper 32 bits of the packed key.
        @JvmStatic
        fun isNativeKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // The signed right shift by 32 moves the upper half down, and toInt drops anything
            // else, so the lower 32 bits of the packed key never affect the comparison.
            return (ComposeRuntimeSupport.getKey(event) shr 32).toInt() == keyCode
        }


        // A packed text unit without a unit type is unspecified.
        @JvmStatic
        fun isUnspecifiedUnit(value: Long): Boolean {
            val unitTypes = TextUnitSupport.unitTypes
            // Only bits 32–39 are tested. A value packed by sp has bit 32 set and returns false;
            // any value whose upper bits are all zero, such as plain float bits or 0L, returns
            // true.
            return (value and 0xff00000000L) == 0L
        }


        // Packs the float bits into the lower 32 bits next to the given unit type.
        @JvmStatic
        fun packFloatWithUnit(value: Float, unitType: Long): Long {
            // The low mask is required: toLong of a negative float's bits extends the sign into
            // the top half. For example, -1f gives 0xBF800000, which widens to 0xFFFFFFFFBF800000;
            // masking keeps 0x00000000BF800000, so the unit bits survive. Callers must pass a
            // unitType whose low 32 bits are zero, or those bits mix into the float.
            val packed = unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
            val unitTypes = TextUnitSupport.unitTypes
            return packed
        }


        // Unlinks the key from the shared ordered registry and retries until the update wins.
        @JvmStatic
        fun removeFromRegistry(key: ShapeHandle?) {
            // The registry is a persistent map from each key to a LinkEntry holding its previous
            // and next neighbour, plus the first and last keys. endMarker stands in where a
            // neighbour or end does not exist.
            var stateFlow = RegistryState.state
            var current: LinkedRegistry
            var updated: LinkedRegistry
            // Optimistic update loop: read the current registry, compute an unlinked copy, and
            // publish it with compareAndSet. If another writer replaced the value in between, the
            // loop reads again and recomputes. When the key is absent, the updated value is the
            // current one and the loop ends without writing.
            do {
                stateFlow = RegistryState.state
                current = stateFlow.value as LinkedRegistry
                var links = current.links
                // An absent key, including null when null was never added, leaves the registry
                // unchanged.
                val entry = links.get(key) as LinkEntry?
                if (entry == null) {
                    updated = current
                } else {
                    var previous: Any? = entry.previous
                    val next: Any? = entry.next
                    val root = links.root
                    // Removal from the hash trie starts at shift 0 with the key's hash, or 0 for
                    // null. The same root coming back means nothing was removed; null means the
                    // map became empty.
                    val newRoot = root.remove(key?.hashCode() ?: 0, 0, key)
                    if (root !== newRoot) {
                        if (newRoot == null) {
                            links = PersistentLinkMap.empty
                        } else {
                            // The size drops by exactly one because the root changed, which shows
                            // the key was present.
                            links = PersistentLinkMap(newRoot, links.size - 1)
                        }
                    }
                    val marker = AlignmentSpec.endMarker
                    if (previous !== marker) {
                        // The non-null cast relies on the invariant that every neighbour other
                        // than the marker is itself a key in the map.
                        val neighbour = links.get(previous) as LinkEntry
                        // The previous neighbour keeps its own predecessor but now points forward
                        // to the removed key's next.
                        links = links.putting(previous, LinkEntry(neighbour.previous, next))
                    }
                    if (next !== marker) {
                        val neighbour = links.get(next) as LinkEntry
                        // The next neighbour now points back to the removed key's previous and
                        // keeps its own successor.
                        links = links.putting(next, LinkEntry(previous, neighbour.next))
                    }
                    // Example with A↔B↔C: removing B keeps first and last unchanged. Removing A
                    // (previous is the marker) makes B the new first; removing C makes B the new
                    // last.
                    val first = if (previous !== marker) current.first else next
                    if (next !== marker) {
                        // previous is reused as the new last: it stays the removed key's
                        // predecessor only when the removed key was the tail, and otherwise
                        // becomes the current last.
                        previous = current.last
                    }
                    // Removing the only key leaves both first and last as the marker.
                    updated = LinkedRegistry(first, previous, links)
                }
            } while (current !== updated && !stateFlow.compareAndSet(current, updated))
        }


        // Chains the styles named by the ids onto the given style, or builds one when none is given.
        @JvmStatic
        fun resolveStyle(style: TextStyleSpec?, styleIds: Array<String>?, styles: Map<String, *>): TextStyleSpec? {
            // Results by case. With no style and no ids, null. With no style and one id, the map's
            // own entry, which is null if the id is missing. With no style and several ids, a
            // fresh TextStyleSpec that chains each entry in id order. With a style, that same
            // object is chained in place and returned, so the caller's instance is modified.
            var i = 0
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    // A single id returns the map entry without copying, so later chain calls on
                    // the result change the stored style.
                    return styles.get(styleIds[0]) as TextStyleSpec?
                }
                if (styleIds.size > 1) {
                    // Entries are chained in array order; missing ids pass null to chain.
                    val combined = TextStyleSpec()
                    val length = styleIds.size
                    while (i < length) {
                        combined.chain(styles.get(styleIds[i]) as TextStyleSpec?)
                        i++
                    }
                    return combined
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(styles.get(styleIds[0]) as TextStyleSpec?)
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    val length = styleIds.size
                    while (i < length) {
                        style.chain(styles.get(styleIds[i]) as TextStyleSpec?)
                        i++
                    }
                }
            }
            // Reached with the untouched style, which is null when the style is null and the id
            // array is empty.
            return style
        }


        /**
         * Wraps the function in a cold Flow: the FunctionFlowBlock body runs each time a collector
         * starts, and nothing runs before collection.
         */
        @JvmStatic
        fun toFlow(function: Function0<*>): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            return flow(FunctionFlowBlock(function, null) as suspend FlowCollector<Any?>.() -> Unit)
        }


        /**
         * Scales a packed size per axis. The scale keeps x in its upper 32 bits and y in its lower
         * 32 bits, the layout packScaleFactor produces. Example: a size of (100,50) with
         * packScaleFactor(2f,0.5f) gives (200,25).
         */
        @JvmStatic
        fun scaleSize(size: Long, scale: Long): Long {
            val width = ScaleMath.width(size)
            val unspecified = ScaleFactorSupport.unspecified
            // An unspecified scale is rejected through throwIllegalState before any arithmetic.
            if (scale == unspecified) {
                CoroutineErrors.throwIllegalState("ScaleFactor is unspecified")
                throw NullPointerException()
            }
            // The upper half is read back as float bits for x and multiplied by the width.
            val scaledWidth = java.lang.Float.intBitsToFloat((scale shr 32).toInt()) * width
            val height = ScaleMath.height(size)
            if (scale == unspecified) {
                CoroutineErrors.throwIllegalState("ScaleFactor is unspecified")
                throw NullPointerException()
            }
            // The lower 32 bits are masked off as the y factor and applied to the height, and the
            // two results are packed into a new size.
            return Size.packSize(scaledWidth, java.lang.Float.intBitsToFloat((scale and 0xffffffffL).toInt()) * height)
        }


        /**
         * Packs x into the upper 32 bits and y into the lower 32, the layout scaleSize unpacks.
         * Example: (2f, 0.5f) gives 0x40000000 shl 32 or 0x3F000000 = 0x400000003F000000. Raw bits
         * keep NaN payloads exactly.
         */
        @JvmStatic
        fun packScaleFactor(x: Float, y: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(x).toLong()
            // Masking y stops a negative y from spreading sign bits into the x half.
            val packed = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
            val stable = ScaleFactorSupport.stable
            return packed
        }


        /**
         * Same packing as packScaleFactor: first in the upper 32 bits and second in the lower 32.
         * Example: (3f, 4f) gives 0x4040000040800000.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            val packed = (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
            val stable = PackedPairSupport.stable
            return packed
        }


        // Smaller side of a left, top, right, bottom rectangle.
        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Example: bounds [10, 20, 110, 70] give a width of 100 and a height of 50, so 50 is
            // returned; reversed bounds give a negative side.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }


        /**
         * Collections.EMPTY_LIST has no elements, so this returns at the hasNext check and
         * Preconditions.fail is not reached.
         */
        @JvmStatic
        fun probeEmptyIterator() {
            val iterator = Collections.EMPTY_LIST.iterator()
            if (!iterator.hasNext()) {
                return
            }
            iterator.next()
            Preconditions.fail()
        }
}
