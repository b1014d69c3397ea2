/*
 * Computes a scrollbar's extent, offset and range from a start and an end child view; each
 * function returns 0 unless layoutManager.u() and state.b() are nonzero and both children are
 * non-null. With smoothScrollbar false the results count positions taken from z92.B. With it true
 * they are scaled by the span helper.b(endChild) minus helper.e(startChild), divided by the number
 * of positions the two children cover. The three functions share no state, so they can be called
 * in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of RecyclerView's ScrollbarHelper.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object ScrollbarHelper {
        fun computeScrollExtent(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                                smoothScrollbar: Boolean): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    // Non-smooth extent counts positions inclusively: z92.B values 3 and 7 give |3
                    // - 7| + 1 = 5.
                    return Math.abs(z92.B(startChild) - z92.B(endChild)) + 1
                }
                val extent = helper.b(endChild) - helper.e(startChild)
                // The span is capped at helper.l(): a span of 900 with helper.l() of 800 gives
                // 800.
                return Math.min(helper.l(), extent)
            }
            return 0
        }

        fun computeScrollOffset(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                                smoothScrollbar: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val min = Math.min(z92.B(startChild), z92.B(endChild))
                val max = Math.max(z92.B(startChild), z92.B(endChild))
                // With reverseLayout the count runs from the far end: a state.b() of 20 and a
                // larger position of 12 give 20 - 12 - 1 = 7. Otherwise it is the smaller
                // position, floored at 0.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - max - 1)
                } else {
                    Math.max(0, min)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // Smooth offset multiplies the positions before by the span per position, then
                // adds helper.k() minus helper.e(startChild). For example, 7 before, a span of 500
                // over 5 positions and a difference of 30 give round(7 * 100 + 30) = 730.
                return Math.round(
                    itemsBefore * (Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat() /
                        (Math.abs(z92.B(startChild) - z92.B(endChild)) + 1)) + (helper.k() - helper.e(startChild))
                )
            }
            return 0
        }

        fun computeScrollRange(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                               smoothScrollbar: Boolean): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.b()
                }
                // Smooth range is that span per position times state.b(), truncated: 500 over 5
                // positions with a state.b() of 20 gives 2000.
                return ((helper.b(endChild) - helper.e(startChild)).toFloat() /
                    (Math.abs(z92.B(startChild) - z92.B(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }
}
