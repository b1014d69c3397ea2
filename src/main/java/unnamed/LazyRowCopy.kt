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

/** Moved unchanged out of ComposeUtils.kt: copies Compose foundation LazyDsl LazyRow (defaults, fling, item provider). */
object LazyRowCopy {

        /**
         * Sets up a horizontally scrolling list. Unless the caller marks defaults as already
         * applied, it builds default placement, snap-based fling behaviour and an item provider,
         * all remembered against their inputs, then passes the resolved values to
         * ComposeWidgets.lazyRow with content.
         */
        @JvmStatic
        fun ScrollableContent(itemList: ComposeItemList, modifier: Modifier, padding: ColorRole, alignmentSpec: AlignmentSpec, spacing: Float, verticalAlignment: HorizontalAlignment, paddingValues: PaddingValues, enabled: Boolean, contentAlignment: ContentAlignment, option: EmptyComposeValue, content: ComposableBlock,
                ex1: Composer, i: Int) {
            var userEnabled = enabled
            ex1.startRestartGroup(1870896258)
            // Only itemList is checked with changed(); the constant ORed in supplies fixed flags
            // for the other parameters.
            val i1 = i or (if (ex1.changed(itemList)) 4 else 2) or 0x36586c30
            val resolvedModifier: Modifier
            val resolvedSpec: AlignmentSpec
            val resolvedAlignment: HorizontalAlignment
            val resolvedPadding: PaddingValues
            val resolvedContentAlignment: ContentAlignment
            val resolvedOption: EmptyComposeValue
            // On skip, every resolved value is the caller's argument, so the restart block below
            // still receives consistent values.
            if ((0x12492493 and i1) == 306783378 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedSpec = alignmentSpec
                resolvedAlignment = verticalAlignment
                resolvedPadding = paddingValues
                resolvedContentAlignment = contentAlignment
                resolvedOption = option
            } else {
                ex1.startDefaults()
                val i2: Int
                // Bit 1 of i marks defaults as already computed; if the composer does not consider
                // defaults invalid, the passed values are used unchanged.
                if ((i and 1) != 0 && !ex1.isDefaultsInvalid()) {
                    ex1.skipToGroupEnd()
                    resolvedSpec = alignmentSpec
                    resolvedAlignment = verticalAlignment
                    resolvedPadding = paddingValues
                    resolvedContentAlignment = contentAlignment
                    resolvedOption = option
                    i2 = i1 and -0x1c00001
                    resolvedModifier = modifier
                } else {
                    resolvedSpec = AlignmentSpec.defaultPlacement
                    resolvedAlignment = AlignmentSpec.centerVertically
                    val i3 = (i1 and 0xe) or 0x30000
                    val snapState = SnapLayoutState()
                    val decay = DecaySupport.rememberSplineDecay(ex1)
                    val intCompanion = Int.Companion
                    val thresholds = AnimationThresholds.visibilityThresholdMap
                    val spring = ComposeRuntimeSupport.spring(1, 1.0F)
                    val density = ex1.consume(Locals.localDensity) as Density
                    val layoutDirection = ex1.consume(Locals.localLayoutDirection) as LayoutDirection
                    val i5 = 0
                    // The fling object is rebuilt when itemList, the decay spec, the spring, the
                    // snap state, density or layout direction change. The itemList term is true
                    // either when the caller flagged it changed (4) or when changed() reports a
                    // difference.
                    val z1 = ((((i3 and 0xe) xor 6) > 4 && ex1.changed(itemList)) || (i3 and 6) == 4) or ex1.changed(decay) or ex1.changed(spring) or ex1.changed(snapState) or
                            ex1.changed(density) or ex1.changed(layoutDirection)
                    var remembered = ex1.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The snap callback receives 5, itemList and the layout direction; the
                    // provider combines itemList, that callback and snapState before being wrapped
                    // with decay and spring.
                    if (z1 || remembered === empty) {
                        val callback = SnapCallback(5, itemList, layoutDirection)
                        val snapProvider = SnapLayoutInfoProvider(itemList, callback, snapState)
                        val fling = PaddingValues(snapProvider, decay, spring)
                        ex1.updateRememberedValue(fling)
                        remembered = fling
                    }
                    // The remembered fling object becomes resolvedPadding, the value later passed
                    // to lazyRow in that slot.
                    resolvedPadding = remembered as PaddingValues
                    i2 = -0x1c00001 and i1
                    val i6 = (i1 and 0xe) or 0x1b0
                    // The item provider is rebuilt only when itemList counts as changed under the
                    // same rule as above.
                    val i7 = if ((((i6 and 0xe) xor 6) > 4 && ex1.changed(itemList)) || (i6 and 6) == 4) 1 else i5
                    var rememberedProvider = ex1.rememberedValue()
                    if (i7 != 0 || rememberedProvider === empty) {
                        rememberedProvider = ItemListProvider(itemList)
                        ex1.updateRememberedValue(rememberedProvider)
                    }
                    val itemProvider = rememberedProvider as ItemListProvider
                    resolvedOption = EmptyComposeValue.defaultValue
                    val companion = ModifierCompanion.instance
                    resolvedContentAlignment = itemProvider
                    // The modifier falls back to the bare companion, and enabled is forced to
                    // true.
                    resolvedModifier = companion
                    userEnabled = true
                }
                ex1.endDefaults()
                // Shifting i2 left by 3 and masking with 0x70 moves itemList's 4/2 flag to 32/16,
                // the second parameter slot of lazyRow, where itemList sits.
                ComposeWidgets.lazyRow(resolvedModifier, itemList, padding, resolvedPadding, userEnabled, spacing, resolvedSpec, resolvedContentAlignment, resolvedAlignment, resolvedOption, content, ex1, ((i2 shl 3) and 0x70) or 0x36d86d86, 224688)
            }
            // The restart block stores the resolved values, not the original arguments, so a
            // restart reuses the chosen defaults.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ScrollableContentRestart(itemList, resolvedModifier, padding, resolvedSpec, spacing, resolvedAlignment, resolvedPadding, userEnabled, resolvedContentAlignment, resolvedOption, content, i)
            }
        }
}
