/*
 * Draws a reorderable list of the view model's items inside a scaffold. It collects
 * viewModel.items and remembers a list state and a MoveHandler. From these it builds a reorder
 * state, and a launched effect keyed on the items runs ReorderSync against that state. While the
 * reorder state holds an order, the panel shows that order instead of the collected items.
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
 * Moved unchanged out of AppContext.kt (its companion): a reorderable list screen of the user-lists view model (ReorderableList): it needs ListViewModel.items, ListStates, UiHelpers.rememberReorderState, MoveHandler, ReorderSync, TopBarContent, the list PanelContent and ListRestart.
 * Nothing calls it, and it needs classes that are in no file, so it stays out of the build (the README's list).
 */
object ReorderableUserList {
        /**
         * On recomposition this either skips or rebuilds everything. The remembered move handler
         * and sync effect are reused until their inputs change.
         */
        @JvmStatic
        fun ReorderableList(viewModel: ListViewModel, onItemClick: Function1<*, *>, bottomBar: ContentLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-518558839)
            // The instance checks for viewModel (4 or 2) and onItemClick (32 or 16) are ORed into
            // changed. The mask 0x93 keeps bits 0x1, 0x2, 0x10 and 0x80, and skipping needs
            // exactly 146 (0x92) from them plus the composer's consent.
            if (((changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16)) and 0x93) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val itemsState: MutableValue = UiBasics.collectState(viewModel.items, composer)
                val listState = ListStates.remember(composer)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onMove = composer.rememberedValue()
                val emptySlot = ComposerKeys.empty
                // The handler is created on the first composition (when the slot is empty) and
                // again whenever the viewModel instance changes. Otherwise the same MoveHandler
                // stays in the slot.
                if (viewModelChanged || onMove === emptySlot) {
                    onMove = MoveHandler(0, viewModel)
                    composer.updateRememberedValue(onMove)
                }
                val reorderState = UiHelpers.rememberReorderState(listState, onMove as Function2<*, *, *>, composer)
                val items = itemsState.value as List<*>
                // The sync effect is rebuilt when the reorder state instance changes or itemsState
                // reports a change. This keeps it tied to the current state objects.
                val syncChanged = composer.changedInstance(reorderState) or composer.changed(itemsState)
                var syncEffect = composer.rememberedValue()
                if (syncChanged || syncEffect === emptySlot) {
                    syncEffect = ReorderSync(reorderState, itemsState, null)
                    composer.updateRememberedValue(syncEffect)
                }
                // The effect is keyed on items, so a new item list cancels the running sync and
                // starts it again.
                Effects.launched(composer, items, syncEffect as Function2<*, *, *>)
                val reordered = reorderState.order.value as List<*>?
                val shown = reordered ?: (itemsState.value as List<*>)
                val background = Palette.background
                UiKit.scaffold(null, ComposableParts.rememberLambda(252886093, TopBarContent(itemsState, 2), composer), bottomBar, null, null, 0, background, 0L, null,
                    ComposableParts.rememberLambda(-735862760, PanelContent(itemsState, reorderState, shown, listState, onItemClick, viewModel), composer), composer, 806879664, 441)
            }
            // When a restart scope exists, ListRestart gets the same arguments and flags so that a
            // later recomposition can call this again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestart(viewModel, onItemClick, bottomBar, changed, 2)
            }
        }
}
