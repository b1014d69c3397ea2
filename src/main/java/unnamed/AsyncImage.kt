/*
 * Draws one image from a model within a composition. loadImage fixes the alignment, placement,
 * alpha and filter quality, then picks an image loader: the value composer.k(s91.a) returns or,
 * when that is null, a shared loader built on first use. It builds a request from the model,
 * filter quality and loader with mh, and passes that request to yg.a together with the caller's
 * modifier, content scale and remapped change bits. The shared loader is kept in j4.C, guarded by
 * j4.B, and later calls read it back from there.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of coil-compose's AsyncImage with Coil's singleton image loader.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object AsyncImage {
        fun loadImage(model: Any?, contentDescription: String?, modifier: cj1, contentScale: ez, composer: ex,
                      changed: Int, defaults: Int) {
            composer.U(1451072229)
            val alignment = kh.B
            val center = j4.o
            // Bit 0x80 of defaults selects full opacity and its absence gives 0.45, so defaults 0
            // draws at 0.45 and defaults 0x80 at 1.0.
            val alpha = if ((defaults and 0x80) != 0) 1.0f else 0.45f
            val filterQuality = sf1.I
            var imageLoader = composer.k(s91.a) as hv0?
            if (imageLoader == null) {
                val context = composer.k(LocalContext) as Context
                // Double-checked creation: the first read of j4.C skips the lock once a loader
                // exists, and the second read under j4.B stops two callers that both saw null from
                // each building one.
                var shared: u82? = j4.C
                if (shared == null) {
                    synchronized(j4.B) {
                        shared = j4.C
                        if (shared == null) {
                            val applicationContext = context.applicationContext
                            val factory = if (applicationContext is iv0) applicationContext else null
                            // An application context that is an iv0 builds the loader through
                            // QuavaToApplication.c(); any other context uses gv0(context).a().
                            val created: u82 = if (factory != null) {
                                (factory as QuavaToApplication).c()
                            } else {
                                gv0(context).a()
                            }
                            j4.C = created
                            shared = created
                        }
                    }
                }
                imageLoader = shared
            }
            // The caller's change bits are shifted and masked into the positions the inner call
            // reads, with fixed bits ORed in; for example, changed 0x10 gives flags 0xc00218 and
            // reaches yg.a as 0x180010.
            val shifted = changed shl 3
            val flags = (changed and 0x70) or 0x208 or (shifted and 0x1c00) or 0xc00000 or (shifted and 0xe000000)
            composer.U(2032051394)
            val request = mh(model, filterQuality, imageLoader)
            val shiftedFlags = flags shr 3
            yg.a(request, contentDescription, modifier, alignment, center, contentScale, alpha, composer,
                (flags and 0x70) or (shiftedFlags and 0x380) or 0x180000 or (shiftedFlags and 0x1c00000), 0)
            composer.p(false)
            composer.p(false)
        }
}
