/*
 * Walks semantics nodes below root and passes to visitor each visible node with non-empty rounded
 * bounds, an rj2.e entry and a bk2.q entry whose b value is above zero. A reported node's depth is
 * one more than its reported ancestor's, and its own subtree is walked by a recursive call.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Helper for semantics traversal
fun forEachSemanticsChild(root: xj2, depth: Int, visitor: ye1) {
    val stack = rl1(arrayOfNulls<xj2>(16))
    var children = root.g(false, false)
    outer@ while (true) {
        stack.d(stack.l, children)
        while (stack.l()) {
            val node = stack.n(stack.l - 1) as xj2
            val visible = sf1.y(node)
            val config = node.d
            if (visible) {
                if (config.c.containsKey(bk2.j)) {
                    // Nodes holding key bk2.j are skipped together with their children.
                    continue
                }
                val coordinator = node.c()
                if (coordinator == null) {
                    // A visible node with no coordinator fails the walk with a
                    // NullPointerException.
                    mr0.G("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = wt0.v(coordinator)
                val left = Math.round(bounds.a)
                val top = Math.round(bounds.b)
                val right = Math.round(bounds.c)
                val bottom = Math.round(bounds.d)
                val rect = iy0(left, top, right, bottom)
                // Bounds of 10.4 and 10.5 round to 10 and 11, so a width of 1 passes; a zero width
                // drops the node and its subtree.
                if (left < right && top < bottom) {
                    val scrollAction = bv1.G(config, rj2.e) as Function2<*, *, *>?
                    val range = bv1.G(config, bk2.q) as hg2?
                    if (scrollAction != null && range != null && (range.b.invoke() as Number).toFloat() > 0.0f) {
                        val childDepth = depth + 1
                        visitor.invoke(jg2(node, childDepth, rect, coordinator))
                        forEachSemanticsChild(node, childDepth, visitor)
                        continue
                    }
                    // A node that isn't reported hands its children to the outer loop, at the same
                    // depth.
                    children = node.g(false, false)
                    continue@outer
                }
            }
        }
        return
    }
}
