/*
 * Shows the subtitle search in a bottom sheet built by BottomSheets.sheet, with
 * SubtitleSheetContent as its content lambda taking the list state, results, query, loading item
 * and all three callbacks. It records which of its seven parameters changed, skips when none did,
 * and otherwise emits the sheet; the restart scope then replays it through SubtitleSheetRestart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.EsitlemeModu
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of AppContext.kt (its companion): the subtitle search list in a bottom sheet (SubtitleListContent): it needs BottomSheets, SharedValues, SubtitleSheetContent and SubtitleSheetRestart.
 * Nothing calls it, and it needs classes that are in no file, so it stays out of the build (the README's list).
 */
object SubtitleListSheet {
        @JvmStatic
        fun SubtitleListContent(
            listState: List<*>,
            results: List<*>,
            query: String,
            loading: SubtitleItem?,
            onSearch: Function1<*, *>,
            onDownload: Function1<*, *>,
            onApplyEmbedded: Function0<*>,
            composer: UiComposer,
            extra: Int
        ) {
            // This key pairs the group with endRestartGroup below, and the two calls must stay
            // balanced on both paths, including the skip.
            composer.startRestartGroup(-1874600394)
            // Parameter n gets 4·8^n when changed and 2·8^n when not, ORed onto extra: query (n =
            // 2) adds 256 or 128, and onApplyEmbedded (n = 6) adds 1048576 or 524288.
            val dirty = extra or (if (composer.changedInstance(listState)) 4 else 2) or
                (if (composer.changedInstance(results)) 32 else 16) or
                (if (composer.changed(query)) 256 else 128) or
                (if (composer.changed(loading)) 2048 else 1024) or
                (if (composer.changedInstance(onSearch)) 16384 else 8192) or
                (if (composer.changedInstance(onDownload)) 131072 else 65536) or
                (if (composer.changedInstance(onApplyEmbedded)) 1048576 else 524288)
            // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, every parameter's unchanged
            // bit, so the body is skipped only when all seven are unchanged, bit 0 of extra is
            // clear and the composer can skip.
            if ((0x92493 and dirty) == 599186 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // ((dirty shr 18) and 0xe) moves onApplyEmbedded's slot into the callee's first
                // slot, where it is passed, so a changed 1048576 becomes 4.
                BottomSheets.sheet(
                    onApplyEmbedded, null, BottomSheets.rememberState(6, 2, composer), 0.0f, null,
                    UiHelpers.colorOf(4279441446L), 0L, 0L, SharedValues.sheetDefaults, null, null,
                    ComposableParts.rememberLambda(694236435, SubtitleSheetContent(listState, loading, onDownload, results, onApplyEmbedded, query, onSearch), composer),
                    composer, ((dirty shr 18) and 0xe) or 0x30030000, 3546
                )
            }
            // A non-null scope gets an update block that re-runs this function with the same seven
            // arguments and extra.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SubtitleSheetRestart(listState, results, query, loading, onSearch, onDownload, onApplyEmbedded, extra, 0)
            }
        }
}
