/*
 * Resolves colour sets from a scheme object read from the composer. Each value equal to 16L is
 * filled from a default set that is built once and cached on that scheme. resolveColorSet returns
 * five values and resolveColorQuad four. Both keep the caller's value unless it is 16L, and some
 * slots take the local unspecified value instead of a parameter.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of material3 *Defaults colour sets cached on the ColorScheme.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object MaterialDefaults {
        fun resolveColorSet(color: Long, thirdColor: Long, fourthColor: Long, composer: ex, defaults: Int): nz2 {
            val unspecified = zs.g
            var third = thirdColor
            var fourth = fourthColor
            // Defaults bit 4 replaces thirdColor and bit 8 replaces fourthColor with the local
            // unspecified value. With defaults 12 both are replaced, and each falls back to the
            // cached default only when that value is 16L.
            if ((defaults and 4) != 0) {
                third = unspecified
            }
            if ((defaults and 8) != 0) {
                fourth = unspecified
            }
            val colorScheme = composer.k(lt.a) as jt
            // The default set is built on the first call and stored in the scheme's P field, so
            // later calls with the same scheme reuse it.
            var defaultsSet = colorScheme.P
            if (defaultsSet == null) {
                defaultsSet = nz2(lt.c(colorScheme, 35), lt.c(colorScheme, 37), lt.c(colorScheme, 18),
                    lt.c(colorScheme, 18), lt.c(colorScheme, 19))
                colorScheme.P = defaultsSet
            }
            val first = if (color != 16L) color else defaultsSet.a
            // The second and fifth slots never use a parameter: each takes unspecified, or the
            // cached entry when unspecified is 16L.
            val second = if (unspecified != 16L) unspecified else defaultsSet.b
            val resolvedThird = if (third == 16L) defaultsSet.c else third
            val resolvedFourth = if (fourth == 16L) defaultsSet.d else fourth
            val fifth = if (unspecified == 16L) defaultsSet.e else unspecified
            return nz2(first, second, resolvedThird, resolvedFourth, fifth)
        }

        fun resolveColorQuad(color: Long, secondColor: Long, composer: ex): j82 {
            val unspecified = zs.g
            val colorScheme = composer.k(lt.a) as jt
            var defaultsSet = colorScheme.S
            // This set is cached separately in field S; its last two entries are built by passing
            // the same scheme value through zs.c with 0.38f.
            if (defaultsSet == null) {
                defaultsSet = j82(lt.c(colorScheme, 26), lt.c(colorScheme, 19), zs.c(0.38f, lt.c(colorScheme, 18)),
                    zs.c(0.38f, lt.c(colorScheme, 18)))
                colorScheme.S = defaultsSet
            }
            val first = if (color != 16L) color else defaultsSet.a
            val second = if (secondColor != 16L) secondColor else defaultsSet.b
            // The third and fourth slots follow the same rule as resolveColorSet's second and
            // fifth, ignoring the parameters.
            val third = if (unspecified != 16L) unspecified else defaultsSet.c
            val fourth = if (unspecified == 16L) defaultsSet.d else unspecified
            return j82(first, second, third, fourth)
        }
}
