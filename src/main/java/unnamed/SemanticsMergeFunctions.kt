/*
 * Packs many small two-argument functions into one class, with index choosing the branch. Some
 * branches turn a pair, quad, packed int pair or unit value into a list, saving parts through
 * SaverSupport where a scope is given. Others merge two values of a semantics property, throw for
 * properties that may not merge, read a current value from a holder, or copy a View's matrix. The
 * companion exposes one shared instance per index from 0 to 22.
 */
package unnamed

import android.graphics.Matrix
import android.view.View

import kotlin.jvm.internal.Lambda

/**
 * What p1 and p2 must be depends on index. Passing the wrong types throws ClassCastException at
 * the cast in that branch.
 */
class SemanticsMergeFunctions(arity: Int, private val index: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            // p1 is ignored here. The result is [first, second] of the pair.
            0 -> {
                val p2 = p2 as PxPair
                arrayListOf(p2.first, p2.second)
            }
            1 -> {
                val scope = p1 as StateSaveScope
                val p2 = p2 as LongPair
                // Each long is wrapped in UnitValue and saved with the caller's scope, giving a
                // two-element list of saved forms.
                val saver = SaverSupport.unitValueSaver
                arrayListOf<Any?>(
                    SaverSupport.save(UnitValue(p2.first), saver, scope),
                    SaverSupport.save(UnitValue(p2.second), saver, scope)
                )
            }
            2 -> {
                val scope = p1 as StateSaveScope
                val p2 = p2 as QuadPair
                // The four parts are saved in order first to fourth with one saver, so a restore
                // has to read them back in the same order.
                val saver = SaverSupport.quadPartSaver
                arrayListOf<Any?>(
                    SaverSupport.save(p2.first, saver, scope),
                    SaverSupport.save(p2.second, saver, scope),
                    SaverSupport.save(p2.third, saver, scope),
                    SaverSupport.save(p2.fourth, saver, scope)
                )
            }
            3 -> {
                // Two ints packed into one long: the high half first, the low half second.
                val packed = (p2 as IntPair).packed
                // For example, packed 0x0000000300000005 gives [3, 5]. A low half of 0xffffffff
                // gives -1, because toInt keeps only the bit pattern.
                arrayListOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            4 -> {
                val packed = (p2 as UnitValue).packed
                // An unspecified value is saved as false rather than as a list.
                if (UnitValue.equalsPacked(packed, UnitValue.UNSPECIFIED)) {
                    false
                } else {
                    // Any other value becomes [numeric value, UnitType of its type].
                    arrayListOf<Any?>(UnitValue.packedValue(packed), UnitType(UnitValue.packedType(packed)))
                }
            }
            // Indices 5 to 7 ignore p1 and only read one value out of p2.
            5 -> (p2 as StringPair).value
            6 -> (p2 as StringWrapper).value
            7 -> (p2 as ListHolder).state.currentValue()
            // If p1 is null, p2 itself is returned, not a copy. Otherwise p1 is copied and p2 is
            // appended, so neither input list is changed: [a] and [b] give a new [a, b].
            8 -> {
                val other = p2 as List<Any?>
                if (p1 == null) {
                    other
                } else {
                    (p1 as List<Any?>).toMutableList().apply {
                        addAll(other)
                    }
                }
            }
            // Keeps p1 and drops p2, as indices 13, 14, 16 and 17 also do.
            9 -> p1
            // Indices 10 to 12 throw on every call, so they fire only if such a property actually
            // gets merged.
            10 -> throw IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
            11 -> throw IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.")
            12 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            13 -> p1
            14 -> p1
            15 -> {
                val other = p2 as List<Any?>
                if (p1 == null) {
                    other
                } else {
                    (p1 as List<Any?>).toMutableList().apply {
                        addAll(other)
                    }
                }
            }
            16 -> p1
            17 -> p1
            18 -> {
                // p1 may be null while p2 may not.
                val p1 = p1 as TextPair?
                val p2 = p2 as TextPair
                // Each field takes p1's value when it is non-null and falls back to p2's. With p1
                // null, the result copies p2.
                TextPair(
                    p1?.label ?: p2.label,
                    p1?.action ?: p2.action
                )
            }
            // Returns the first non-null of the two.
            19 -> p1 ?: p2
            20 -> (p2 as SheetStateHolder).state.valueState.value
            21 -> {
                val p2 = p2 as IndicatorHolder
                // Returns [offset's current value, orientation is Vertical]. The orientation check
                // is by identity.
                listOf(p2.offset.currentValue(), p2.orientationState.value === LayoutOrientation.Vertical)
            }
            else -> {
                // Reached by index 22 and by any index not listed above. It copies the view's
                // matrix into p2, changes p2 in place and returns Unit.
                val p1 = p1 as View
                val p2 = p2 as Matrix
                p2.set(p1.matrix)
            }
        }

    /**
     * The fields are not declared in index order (SliderStateMerger is 21), so read the index
     * argument rather than the position of a field.
     */
    companion object {
        @JvmField val FloatPairListMerger = SemanticsMergeFunctions(2, 0)
        @JvmField val LongPairListMerger = SemanticsMergeFunctions(2, 1)
        @JvmField val QuadFloatListMerger = SemanticsMergeFunctions(2, 2)
        @JvmField val IntPairListMerger = SemanticsMergeFunctions(2, 3)
        @JvmField val NullableLongListMerger = SemanticsMergeFunctions(2, 4)
        @JvmField val StringFirstMerger = SemanticsMergeFunctions(2, 5)
        @JvmField val StringSecondMerger = SemanticsMergeFunctions(2, 6)
        @JvmField val ValueReadMerger = SemanticsMergeFunctions(2, 7)
        @JvmField val ListConcatMerger = SemanticsMergeFunctions(2, 8)
        @JvmField val UnitMerger = SemanticsMergeFunctions(2, 9)
        @JvmField val SliderStateMerger = SemanticsMergeFunctions(2, 21)
        @JvmField val DialogUnmergeable = SemanticsMergeFunctions(2, 10)
        @JvmField val PopupUnmergeable = SemanticsMergeFunctions(2, 11)
        @JvmField val PaneTitleUnmergeable = SemanticsMergeFunctions(2, 12)
        @JvmField val FirstNodeMerger = SemanticsMergeFunctions(2, 13)
        @JvmField val StringKeepMerger = SemanticsMergeFunctions(2, 14)
        @JvmField val ListAppendMerger = SemanticsMergeFunctions(2, 15)
        @JvmField val FloatKeepMerger = SemanticsMergeFunctions(2, 16)
        @JvmField val BooleanKeepMerger = SemanticsMergeFunctions(2, 17)
        @JvmField val TextMerger = SemanticsMergeFunctions(2, 18)
        @JvmField val NullCoalesceMerger = SemanticsMergeFunctions(2, 19)
        @JvmField val ValueMerger = SemanticsMergeFunctions(2, 20)
        @JvmField val MatrixMerger = SemanticsMergeFunctions(2, 22)
    }
}
