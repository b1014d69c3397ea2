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

/** Moved unchanged out of ComposeUtils.kt: copies activity-compose BackHandler. */
object BackHandlerCopy {

        /**
         * Registers a back callback for as long as this call stays in the composition. onBack is
         * tracked through rememberUpdatedState, so the callback always calls the newest lambda.
         * enabled is pushed into the callback by a launched effect, and registration with the
         * dispatcher happens in a disposable effect keyed on the dispatcher and the lifecycle
         * host.
         */
        @JvmStatic
        fun BackEventHandler(enabled: Boolean, onBack: Function2<*, *, *>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-642000585)
            // enabled contributes 4 or 2 and onBack 32 or 16; 18 in the skip test is 2|16, both
            // unchanged.
            val i1 = (if (ex1.changed(enabled)) 4 else 2) or i or (if (ex1.changedInstance(onBack)) 32 else 16)
            if ((i1 and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val currentOnBack = ComposeHelpers2.rememberUpdatedState(onBack, ex1)
                var rememberedScope = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // A composition-bound coroutine scope is created once and kept in a holder, so the
                // callback launches work on a scope that ends when this call leaves the
                // composition.
                if (rememberedScope === empty) {
                    val createdScope = EffectSupport.createCompositionScope(EmptyCoroutineContext, ex1)
                    val holder = CompositionScopeHolder(createdScope)
                    ex1.updateRememberedValue(holder)
                    rememberedScope = holder
                }
                val scope = (rememberedScope as CompositionScopeHolder).scope
                var rememberedCallback = ex1.rememberedValue()
                // The BackCallback is created once with the first enabled value; later changes
                // arrive through the effect below, not by rebuilding it.
                if (rememberedCallback === empty) {
                    val value = currentOnBack.value as Function2<*, *, *>
                    val created = BackCallback(enabled)
                    rememberedCallback = created
                    created.scope = scope
                    created.onBack = value
                    ex1.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as BackCallback
                // When the latest onBack or the scope changes, both are copied into the existing
                // callback; Unit fills the slot only so the remembered-slot order stays fixed.
                val z1 = ex1.changed(currentOnBack.value as Function2<*, *, *>) or ex1.changed(scope)
                val rememberedUpdate = ex1.rememberedValue()
                if (z1 || rememberedUpdate === empty) {
                    callback.onBack = currentOnBack.value as Function2<*, *, *>
                    callback.scope = scope
                    ex1.updateRememberedValue(Unit)
                }
                val key: Boolean = enabled
                // (i1 and 0xe) == 4 means enabled changed, which rebuilds the effect block; the
                // effect is also keyed on enabled, so a change restarts it.
                val z2 = ((i1 and 0xe) == 4) or ex1.changedInstance(callback)
                var enabledEffect = ex1.rememberedValue()
                if (z2 || enabledEffect === empty) {
                    enabledEffect = BackEnabledEffect(callback, enabled, null)
                    ex1.updateRememberedValue(enabledEffect)
                }
                EffectSupport.launchedEffect(ex1, key, enabledEffect as Function2<*, *, *>)
                val owner = BackDispatcherLocals.current(ex1)
                // A missing dispatcher owner fails through throwIllegalState; no registration is
                // attempted.
                if (owner == null) {
                    Preconditions.throwIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                    return
                }
                val dispatcher = owner.dispatcher()
                val lifecycleHost = ex1.consume(LocalLifecycleOwner) as LifecycleHost
                // Changing the dispatcher, the lifecycle host or the callback instance rebuilds
                // the registration block, so the old registration is disposed and a new one made.
                val z3 = ex1.changedInstance(dispatcher) or ex1.changedInstance(lifecycleHost) or ex1.changedInstance(callback)
                var disposable = ex1.rememberedValue()
                if (z3 || disposable === empty) {
                    disposable = DisposableEffectBlock(dispatcher, lifecycleHost, callback, 15)
                    ex1.updateRememberedValue(disposable)
                }
                EffectSupport.disposableEffect(lifecycleHost, dispatcher, disposable as Function1<*, *>, ex1)
            }
            val restartScope = ex1.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = BackHandlerRestartBlock(enabled, onBack, i)
            }
        }
}
