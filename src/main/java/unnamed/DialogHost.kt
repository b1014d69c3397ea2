/*
 * Shows a navigator's dialog entries as window dialogs, and gives content a remembered host state.
 * DialogHost collects the navigator's back stack and builds a snapshot list of the entries to
 * show. It then opens one window dialog per visible entry, each with a remembered dismiss action
 * and content lambda. ObserveItems ties an observer to every back stack entry's lifecycle, bound
 * to that same visible list. A second snapshot list, of dialogs in transition, is shared by every
 * dialog's content and by an effect keyed on the navigator's transitions set. Each composable
 * registers a restart block holding its own arguments.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.navigation.compose DialogHostKt (DialogHost, PopulateVisibleList and their SaveableStateHolder host).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object DialogHost {
        /**
         * Remembers one HostState and one action bound to it, then passes both to
         * StrokeKit.provideHost. It also passes a binding of host with that state, host.current()
         * and content.
         */
        @JvmStatic
        fun ScreenHost(host: HostValue, content: ContentLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1985516685)
            // When the caller's bits for host (mask 6) are zero, the composer is asked: 4 means
            // changed and 2 means same. Content uses the 0x30 slot with 32 and 16.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(host)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // A masked value of 18 means both slots read same and the low force bit is clear, so
            // the group is skipped if the composer allows it.
            if ((dirty and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // HostState and the action are built only while their slots still hold the empty
                // marker, that is on first composition. Later passes reuse them, so the action
                // always refers to the state remembered beside it.
                var state = composer.rememberedValue()
                val emptySlot = ComposerKeys.empty
                if (state === emptySlot) {
                    state = HostState()
                    composer.updateRememberedValue(state)
                }
                val hostState = state as HostState
                var action = composer.rememberedValue()
                if (action === emptySlot) {
                    action = TaggedAction(6, hostState)
                    composer.updateRememberedValue(action)
                }
                // Shifting dirty left by 12 and masking with 0x70000 moves content's flag from the
                // 0x70 slot into the 0x70000 slot. 0x36 fills the first two slots.
                StrokeKit.provideHost(hostState, action as Function0<*>, TaggedBinding(23, host, hostState), null, host.current(), content, composer, ((dirty shl 12) and 0x70000) or 0x36)
            }
            // The restart block replays this call with the same host, content and changed bits
            // when only this group recomposes.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenHostRestart(host, content, changed)
            }
        }

        /**
         * Opens a window dialog for each visible back stack entry of navigator, using that
         * destination's properties.
         */
        @JvmStatic
        fun DialogHost(navigator: DialogNav, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(294589392)
            // The navigator's changed bit is always asked of the composer, whatever the caller
            // passed for it.
            val dirty = changed or (if (composer.changed(navigator)) 4 else 2)
            if ((dirty and 3) != 2 || !composer.canSkip()) {
                // One saveable state holder is shared by the content of every dialog in this host.
                val stateHolder = UiBasics.rememberStateHolder(composer)
                val backStackState: StateValue = UiBasics.collectState(navigator.navState().backStack, composer)
                val backStack = backStackState.value as List<*>
                // In inspection mode every back stack entry is treated as visible, whatever its
                // lifecycle state.
                val inspection = composer.consume(InspectionLocals.inspectionMode) as Boolean
                val backStackChanged = composer.changed(backStack)
                var remembered = composer.rememberedValue()
                val emptySlot = ComposerKeys.empty
                // The visible list is built anew whenever the back stack list changes, keeping
                // entries that are STARTED or RESUMED. Example: a stack of a CREATED entry and a
                // STARTED one yields a list holding only the second.
                if (backStackChanged || remembered === emptySlot) {
                    val visible = SnapshotList()
                    remembered = visible
                    val filtered = ArrayList<Any?>()
                    for (entry in backStack) {
                        val backEntry = entry as BackEntry
                        if (inspection || backEntry.lifecycle.currentState.compareTo(LifeState.STARTED) >= 0) {
                            filtered.add(entry)
                        }
                    }
                    visible.addAll(filtered)
                    composer.updateRememberedValue(remembered)
                }
                val dialogs = remembered as SnapshotList
                val backStackValue = backStackState.value as List<*>
                val forceUpdate = false
                // ObserveItems gets the whole back stack, not only the visible entries, so every
                // entry gets an observer bound to this list.
                ObserveItems(dialogs, backStackValue, composer, 0)
                val transitionsState: MutableValue = UiBasics.collectState(navigator.navState().transitions, composer)
                // The transitioning list is created once and never rebuilt. Each DialogContent and
                // the DialogEffect receive the same instance.
                var transitioning = composer.rememberedValue()
                if (transitioning === emptySlot) {
                    transitioning = SnapshotList()
                    composer.updateRememberedValue(transitioning)
                }
                val transitioningDialogs = transitioning as SnapshotList
                // The replace group wraps the loop, so the remembered slots of each dialog sit
                // inside it.
                composer.startReplaceGroup(1361037007)
                val iterator = dialogs.listIterator()
                while (true) {
                    val listIterator = iterator as SnapshotListIterator
                    val hasNext = listIterator.hasNext()
                    var navigatorChanged = true
                    if (!hasNext) {
                        break
                    }
                    val entry = listIterator.next() as BackEntry
                    val destination = entry.destination as DialogDest
                    // (dirty and 0xe) == 4 means the navigator changed. In that case every dismiss
                    // action is rebuilt; otherwise only those whose entry instance changed are
                    // rebuilt.
                    if ((dirty and 0xe) != 4) {
                        navigatorChanged = false
                    }
                    val entryChanged = navigatorChanged or composer.changedInstance(entry)
                    var onDismiss = composer.rememberedValue()
                    if (entryChanged || onDismiss === emptySlot) {
                        onDismiss = TaggedPair(9, navigator, entry)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The dialog body is a lambda remembered under a fixed key. It captures the
                    // entry, navigator, state holder, transitioning list and destination.
                    WindowKit.dialog(onDismiss as Function0<*>, destination.properties,
                        ComposableParts.rememberLambda(1129586364, DialogContent(entry, navigator, stateHolder, transitioningDialogs, destination), composer), composer, 384, 0)
                }
                composer.end(false)
                val transitions = transitionsState.value as Set<*>
                // The effect block is rebuilt when the transitions state or the navigator changes;
                // forceUpdate is always false here.
                val effectChanged = composer.changed(transitionsState) or (if ((dirty and 0xe) == 4) true else forceUpdate)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === emptySlot) {
                    effect = DialogEffect(transitionsState, navigator, transitioningDialogs, null)
                    composer.updateRememberedValue(effect)
                }
                // The current transitions set and the transitioning list are the keys this effect
                // is launched with.
                Effects.launched2(transitions, transitioningDialogs, effect as Function2<*, *, *>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries the caller's original changed bits and the navigator.
                scope.updateBlock = IntTagRestart(changed, 9, navigator)
            }
        }

        // Keeps the visible dialog list in step with each back stack entry's lifecycle.
        @JvmStatic
        fun ObserveItems(dialogs: List<*>, entries: Collection<*>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1537894851)
            // Both parameters take their changed bits from instance identity. 18 under 0x13 means
            // both read same, so the loop is skipped if the composer allows it.
            if ((((if (composer.changedInstance(dialogs)) 4 else 2) or changed or (if (composer.changedInstance(entries)) 32 else 16)) and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val inspection = composer.consume(InspectionLocals.inspectionMode) as Boolean
                @Suppress("UNCHECKED_CAST")
                for (entry in entries as Collection<BackEntry>) {
                    val lifecycle = entry.lifecycle
                    // LifecycleWatch captures the inspection flag, the visible list and the entry,
                    // so it is rebuilt when any of the three reads changed.
                    val entryChanged = composer.changedBoolean(inspection) or composer.changedInstance(dialogs) or composer.changedInstance(entry)
                    var observer = composer.rememberedValue()
                    if (entryChanged || observer === ComposerKeys.empty) {
                        observer = LifecycleWatch(entry, dialogs, inspection)
                        composer.updateRememberedValue(observer)
                    }
                    // Effects.disposable is called once per entry, in the collection's order, with
                    // that entry's lifecycle and its observer.
                    Effects.disposable(lifecycle, observer as Function1<*, *>, composer)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ObserveRestart(changed, 11, dialogs, entries)
            }
        }
}
