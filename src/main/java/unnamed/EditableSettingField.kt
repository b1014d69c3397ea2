// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/** Moved unchanged out of ComposeUtils.kt: a settings text field that nothing calls. */
object EditableSettingField {

        /**
         * A setting value shown either as a clickable surface or as an inline editor, depending on
         * a remembered editing flag. Launched effects keep that flag in step with value and focus,
         * and a back handler, enabled while editing, runs BackPressBlock with value, onValueChange
         * and the editing state.
         */
        @JvmStatic
        fun EditableSettingField(value: String, onValueChange: Function1<*, *>, label: String?, highlighted: Boolean, color: Long, modifier: Modifier, ex1: Composer, i: Int,
                i1: Int) {
            var accent = color
            val policy = EmptyComposeValue.structuralPolicy
            ex1.startRestartGroup(-2070402660)
            var i2: Int
            // Each slot below is computed only when the caller's bits for it are zero. Bit 0x10 of
            // i1 marks color as defaulted, which becomes AppColors.primary.
            if ((i and 6) == 0) {
                i2 = (if (ex1.changed(value)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (ex1.changedInstance(onValueChange)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or (if (ex1.changed(label)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i2 = i2 or (if (ex1.changed(highlighted)) 2048 else 1024)
            }
            val i3 = i1 and 0x10
            if (i3 != 0) {
                i2 = i2 or 0x6000
            } else if ((i and 0x6000) == 0) {
                i2 = i2 or (if (ex1.changed(accent)) 16384 else 8192)
            }
            val i4 = if ((0x30000 and i) == 0) i2 or (if (ex1.changed(modifier)) 131072 else 65536) else i2
            // 74898 under mask 0x12493 is the all-unchanged pattern across the six parameters.
            if ((0x12493 and i4) == 74898 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                if (i3 != 0) {
                    accent = AppColors.primary
                }
                var rememberedEditing = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // Editing starts true when the first value is not blank. Later value changes do
                // not reset it through this slot; TextSyncEffect receives the state for that.
                if (rememberedEditing === empty) {
                    rememberedEditing = ComposeHelpers2.mutableStateOf(!value.isBlank(), policy)
                    ex1.updateRememberedValue(rememberedEditing)
                }
                val editingState = rememberedEditing as ErrorState
                var rememberedPressed = ex1.rememberedValue()
                if (rememberedPressed === empty) {
                    rememberedPressed = ComposeHelpers2.mutableStateOf(false, policy)
                    ex1.updateRememberedValue(rememberedPressed)
                }
                val pressedState = rememberedPressed as ErrorState
                val editing = editingState.value as Boolean
                var resetEffect = ex1.rememberedValue()
                if (resetEffect === empty) {
                    resetEffect = FocusResetEffect(editingState, pressedState, null, 1)
                    ex1.updateRememberedValue(resetEffect)
                }
                // The effect is keyed on the current editing flag, so each switch between editing
                // and not editing cancels and restarts FocusResetEffect.
                EffectSupport.launchedEffect(ex1, editing, resetEffect as Function2<*, *, *>)
                val i5 = i4 and 0xe
                val i6 = if (i5 == 4) 1 else 0
                var syncEffect = ex1.rememberedValue()
                // (i4 and 0xe) == 4 means value changed, which rebuilds the sync block; the effect
                // is also keyed on value, so it runs again for each new value.
                if (i6 != 0 || syncEffect === empty) {
                    syncEffect = TextSyncEffect(value, editingState, null, 9)
                    ex1.updateRememberedValue(syncEffect)
                }
                EffectSupport.launchedEffect(ex1, value, syncEffect as Function2<*, *, *>)
                val booleanValue = editingState.value as Boolean
                val i7 = (if (i5 == 4) 1 else 0) or (if ((i4 and 0x70) == 32) 1 else 0)
                var onBackPress = ex1.rememberedValue()
                // The back block captures value and onValueChange, so it is rebuilt when either
                // one's flag shows changed.
                if (i7 != 0 || onBackPress === empty) {
                    onBackPress = BackPressBlock(value, onValueChange, editingState, 0)
                    ex1.updateRememberedValue(onBackPress)
                }
                BackHandlerSupport.backHandler(0, 0, ex1, onBackPress as Function0<*>, booleanValue)
                val l1: Long
                // Not editing: a clickable full-size surface whose click runs EditClickBlock with
                // the pressed and editing states; the label block gets label and highlighted.
                if (!(editingState.value as Boolean)) {
                    ex1.startReplaceGroup(660851865)
                    val rememberedSource = ex1.rememberedValue()
                    val interactions = (if (rememberedSource === empty) ComposeSupport.rememberInteractionSource(ex1) else rememberedSource) as InteractionSource
                    ComposeNodes.collectInteractions(interactions, ex1, 6)
                    var rememberedClick = ex1.rememberedValue()
                    if (rememberedClick === empty) {
                        rememberedClick = EditClickBlock(pressedState, editingState)
                        ex1.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    val filledModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F)
                    val profile = DeviceProfile.instance
                    // When DeviceProfile.isTelevision() is true, the surface uses tvShape instead
                    // of a 10-unit rounded corner, and the seventh argument follows the same
                    // check.
                    SurfaceSupport.clickableSurface(onClick, filledModifier, 0L, true, false, false, DeviceProfile.isTelevision(), false, if (DeviceProfile.isTelevision()) DeviceProfile.tvShape else ShapeSupport.roundedCorner(10.0F), 1.04F, interactions,
                            ColorRole(0.0F, 0.0F, 0.0F, 0.0F), ComposeRuntimeSupport.composableLambda(-2102945319, LabelBlock(label, 2, highlighted), ex1), ex1, 805309446,
                            3504, 1204)
                    ex1.end(false)
                    l1 = accent
                } else {
                    // Editing: editorSurface receives the pressed flag, the accent and a 10-unit
                    // rounded shape, and hosts the editor block with value, onValueChange, label
                    // and the editing state.
                    ex1.startReplaceGroup(662650578)
                    val pressed = pressedState.value as Boolean
                    val shape = ShapeSupport.roundedCorner(10.0F)
                    l1 = accent
                    // modifier's flag shifted right by 15 becomes 4/2 in the first slot; color's
                    // 16384/8192 shifted right by 6 becomes 256/128 in the third slot.
                    SurfaceSupport.editorSurface(modifier, pressed, l1, shape, ComposeRuntimeSupport.composableLambda(-1683746352, EditorBlock(highlighted, l1, value, onValueChange, label, editingState), ex1), ex1,
                            ((i4 shr 15) and 0xe) or 0x6000 or ((i4 shr 6) and 0x380), 0)
                    ex1.end(false)
                }
                accent = l1
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved accent, so a defaulted color replays as
                // primary.
                scope.block = EditableFieldRestartBlock(value, onValueChange, label, highlighted, accent, modifier, i, i1)
            }
        }
}
