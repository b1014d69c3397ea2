@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.Border
import androidx.tv.material3.CardBorder
import androidx.tv.material3.CardDefaults
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/* The library names ComposeHelpers' screens call by their minified holders, as members of those holders. */

/** BackHandler(enabled, onBack). */
fun yg.b(changed: Int, default: Int, composer: Composer, onBack: Function0<*>, enabled: Boolean) =
    composer.content { BackHandler(enabled) { onBack() } }

/** rememberCoroutineScope's scope, made once the slot was found empty (vx holds it). */
fun ud0.h(context: CoroutineContext, composer: Composer): CoroutineScope = Effects.createScope(context, composer)

/** tv CardDefaults.border(border, focusedBorder, pressedBorder). */
fun eq.a(border: Border, focusedBorder: Border, pressedBorder: Border, composer: Composer, changed: Int): CardBorder =
    composer.content { CardDefaults.border(border, focusedBorder, pressedBorder) }

/** The headline text colour. */
val ct.j: Long get() = Palette.HEADLINE.value.toLong()

/** FontWeight.ExtraBold. */
val yn0.p: FontWeight get() = FontWeight.ExtraBold

/** The widest a content card grows. */
val LayoutMetrics.v: Float get() = maxContentWidth
