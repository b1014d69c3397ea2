/*
 * Tests whether a point lies inside an outline by dispatching on its type. A gt1 gets a half-open
 * bounds check, an ht1 a rounded-rectangle check, and an ft1 the path check in hitTestPathNode.
 * The rounded case first tests the bounds; when the corner values fit the sides, it tests points
 * in a corner region against that corner's ellipse in isPointInEllipse, and otherwise it builds a
 * path from the rounded rectangle and uses the path check. The path check probes a tiny square
 * around the point against the path.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose UI pointer hit tests against an Outline.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object ShapeContainingUtil {
        fun hitTestPath(outline: it1, x: Float, y: Float): Boolean {
            if (outline !is gt1) {
                if (outline is ht1) {
                    val roundRect = outline.a
                    val left = roundRect.a
                    val topRightRadius = roundRect.f
                    val bottomLeftRadius = roundRect.h
                    val bottomRightRadius = roundRect.g
                    val bottom = roundRect.d
                    val top = roundRect.b
                    val right = roundRect.c
                    val topLeftRadius = roundRect.e
                    // The bounds test is half-open: a point on the left or top edge is inside,
                    // while one on the right or bottom edge falls through to return false.
                    if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
                        val topLeftX = u00.b(topLeftRadius)
                        // Four nested checks require each pair of corner values along a side to
                        // fit, with u00.b sums against roundRect.b() and u00.c sums against
                        // roundRect.a(). Failing any of them drops to the path fallback.
                        if (u00.b(topRightRadius) + topLeftX <= roundRect.b()) {
                            val bottomLeftX = u00.b(bottomLeftRadius)
                            if (u00.b(bottomRightRadius) + bottomLeftX <= roundRect.b()) {
                                val topLeftY = u00.c(topLeftRadius)
                                if (u00.c(bottomLeftRadius) + topLeftY <= roundRect.a()) {
                                    val topRightY = u00.c(topRightRadius)
                                    if (u00.c(bottomRightRadius) + topRightY <= roundRect.a()) {
                                        // Each corner centre sits inward from its corner by that
                                        // corner's u00.b and u00.c amounts. A point past a centre
                                        // on both axes lies in that corner's region.
                                        val topLeftCenterX = u00.b(topLeftRadius) + left
                                        val topLeftCenterY = u00.c(topLeftRadius) + top
                                        val topRightCenterX = right - u00.b(topRightRadius)
                                        val topRightCenterY = u00.c(topRightRadius) + top
                                        val bottomRightCenterX = right - u00.b(bottomRightRadius)
                                        val bottomRightCenterY = bottom - u00.c(bottomRightRadius)
                                        val bottomLeftCenterY = bottom - u00.c(bottomLeftRadius)
                                        val bottomLeftCenterX = u00.b(bottomLeftRadius) + left
                                        // Corners are tried top-left, bottom-left, top-right, then
                                        // bottom-right. A point in no corner region lies in the
                                        // straight-edged body and returns true.
                                        if (x < topLeftCenterX && y < topLeftCenterY) {
                                            return isPointInEllipse(x, y, topLeftRadius, topLeftCenterX, topLeftCenterY)
                                        }
                                        if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                                            return isPointInEllipse(x, y, bottomLeftRadius, bottomLeftCenterX, bottomLeftCenterY)
                                        }
                                        if (x > topRightCenterX && y < topRightCenterY) {
                                            return isPointInEllipse(x, y, topRightRadius, topRightCenterX, topRightCenterY)
                                        }
                                        if (x > bottomRightCenterX && y > bottomRightCenterY) {
                                            return isPointInEllipse(x, y, bottomRightRadius, bottomRightCenterX, bottomRightCenterY)
                                        }
                                        return true
                                    }
                                }
                            }
                        }
                        // Fallback when the corner values overflow the sides: a fresh y2.a() value
                        // and the rounded rectangle go to nw1.b, and the result is tested like any
                        // path.
                        val path = y2.a()
                        nw1.b(path, roundRect)
                        return hitTestPathNode(path, x, y)
                    }
                    return false
                }
                if (outline is ft1) {
                    return hitTestPathNode(outline.a, x, y)
                }
                // An outline of any other type reaches jc0.e() and then returns false.
                jc0.e()
                return false
            }
            val rect = outline.a
            // Half-open test over a..c horizontally and b..d vertically, so an x equal to rect.c
            // misses.
            return rect.a <= x && x < rect.c && rect.b <= y && y < rect.d
        }

        fun hitTestPathNode(path: nw1, x: Float, y: Float): Boolean {
            // The probe square reaches 0.005 either side of the point: for (10, 20) it spans
            // 9.995..10.005 by 19.995..20.005.
            val rect = q92(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val probe = y2.a()
            nw1.a(probe, rect)
            val result = y2.a()
            result.c(path, probe, 1)
            val empty = result.a.isEmpty()
            // The emptiness of result.a is read first; only then do result and probe get d(), so
            // the answer is taken before that call.
            result.d()
            probe.d()
            return !empty
        }

        fun isPointInEllipse(x: Float, y: Float, radius: Long, centerX: Float, centerY: Float): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = u00.b(radius)
            val radiusY = u00.c(radius)
            // Normalised ellipse sum: with u00.b(radius) = 4, u00.c(radius) = 2 and an offset of
            // (2, 1), it gives 4/16 + 1/4 = 0.5, which is inside. A point exactly on the curve
            // gives 1 and also counts as inside.
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }
}
