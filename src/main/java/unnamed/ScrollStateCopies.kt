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

/** Moved unchanged out of ComposeUtils.kt: copies Compose foundation rememberScrollState/verticalScroll and a remembered theme key. */
object ScrollStateCopies {

        /**
         * Remembers a ThemeKey that can be saved, with no input keys, so the same instance
         * survives recomposition and can be restored through ThemeKey.saver. On every composition
         * its parentHolder is set again to the current theme holder local, so the link follows
         * whatever the surrounding composition provides.
         */
        @JvmStatic
        fun rememberThemeState(ex1: Composer): ThemeKey {
            ex1.startReplaceGroup(-796080049)
            // The empty input array means nothing other than saved-state restoration makes a new
            // ThemeKey; themeKeyFactory runs only when no saved value exists.
            val themeKey = ComposeHelpers.rememberSaveable(arrayOfNulls<Any>(0), ThemeKey.saver, ComposeUtils2.themeKeyFactory, ex1, 3072, 4) as ThemeKey
            // This write runs on every pass, even when the key itself was restored rather than
            // created.
            themeKey.parentHolder = ex1.consume(CompositionLocals.localThemeHolder) as ThemeHolder
            // end(false) closes the replace group opened above; the two calls must stay paired, or
            // the composer's group structure goes out of step.
            ex1.end(false)
            return themeKey
        }


        /**
         * Returns a ScrollStateHolder that can be saved. The factory lambda is remembered in its
         * own slot, and rememberSaveable then either restores a saved holder through
         * ScrollStateHolder.saver or calls that factory.
         */
        @JvmStatic
        fun rememberScrollState(ex1: Composer): ScrollStateHolder {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollStateHolder.saver
            // changed(0) compares a constant, so once the slot is filled the factory is rebuilt
            // only when the slot is fresh.
            val changed = ex1.changed(0)
            var factory = ex1.rememberedValue()
            if (changed || factory === ComposerConstants.empty) {
                factory = ComposeUtils2(0, 29)
                ex1.updateRememberedValue(factory)
            }
            // Both remembered slots are read in the same order on every call; reordering them
            // would hand each read the other's value.
            return ComposeHelpers.rememberSaveable(inputs, saver, factory as Function0<*>, ex1, 0, 4) as ScrollStateHolder
        }


        /**
         * Chains the element built from state onto modifier through thenElement, with no inspector
         * information attached.
         */
        @JvmStatic
        fun withScrollState(modifier: Modifier, state: ScrollStateHolder): Modifier {
            return ComposeNodes.thenElement(modifier, InspectorDefaults.noInspectorInfo, androidx.compose.foundation.f(state))
        }
}
