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
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.SystemUpdateAlt
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight

/**
 * Static helpers for a Compose settings UI. The composable functions share one shape: open a
 * restart group, combine caller flags with changed() checks to decide whether to skip, emit nested
 * layout nodes through the Composer, close every node and group in reverse order, then attach a
 * restart block that replays the call with the same arguments. collectAsState turns a flow into
 * composition state. (Its icon builders, buffer decoder and other library copies stand unchanged in
 * sibling files, left out.)
 */
abstract class ComposeUtils {
    companion object {

        /**
         * Packs the value as a float with the unit word 4294967296, which is 1L shl 32. Example:
         * sp(15.0) turns 15f into its bits 0x41700000, giving 0x1_41700000, for which
         * isUnspecifiedUnit returns false.
         */
        @JvmStatic
        fun sp(value: Double): Long {
            return UiBasics.fractionalSp(value)
        }

        /**
         * Int overload that goes through the same packing. The conversion to float keeps integers
         * exact only up to 2^24, so sp(12) packs exactly 12f.
         */
        @JvmStatic
        fun sp(value: Int): Long {
            return UiBasics.sp(value)
        }

        /**
         * Emits a reset card: a clickable card tinted with danger at 8% alpha that runs function,
         * a row with a danger-tinted circular icon badge, a spacer and a weighted column with a
         * fixed Turkish title and explanation, then a spacer and a small warning row. Every node
         * opened with startReusableNode is closed by end(true) in reverse order.
         */
        @JvmStatic
        fun ResetDataItem(function: Function0<*>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-1902220594)
            // Skipping relies only on the caller's flags i; function is never checked with
            // changedInstance here.
            if ((i and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                val danger = AppColors.danger
                val tint = ColorValue.withAlpha(0.08F, danger)
                // The card receives danger as its color argument, the 8%-alpha tint wrapped in
                // Color2, and function as the click action.
                val cardModifier = androidx.compose.foundation.layout.a.i(Buttons.focusCard(paddedModifier, true, danger, null, ColorValue(tint), function, ex1, 4),
                        14.0F, 13.0F)
                val start = Alignments.start
                val top = Arrangements.top
                // Node emission pattern, repeated below for each container: build the measure
                // policy, read the compound key hash and locals, materialize the modifier, then
                // reuse or create the node. Inserting means first composition of this slot, so a
                // node is created; otherwise the existing one is reused.
                val columnPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion, or when the remembered hash no longer
                // matches; otherwise the setter is skipped.
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowStart = Arrangements.start
                // Row with children centred vertically, holding the badge, a spacer and the text
                // column.
                val rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap
                val rowModifier = ComposeNodes.materializeModifier(ex1, companion)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                // Badge: the modifier is clipped to circleShape and given danger at 15% alpha,
                // then a centred Box holds the reset icon in danger.
                val clipped = ClipSupport.clip(androidx.compose.foundation.layout.c.m(companion, 38.0F), CornerShapes.circle)
                val circleColor = ColorValue.withAlpha(0.15F, danger)
                val rectangle = MaterialSupport.rectangle
                val circleModifier = androidx.compose.foundation.a.b(clipped, circleColor, rectangle)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val boxKeyHash = ex1.compoundKeyHash
                val boxLocals = ex1.currentCompositionLocalMap
                val boxModifier = ComposeNodes.materializeModifier(ex1, circleModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, boxPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, boxLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != boxKeyHash) {
                    ComposeSupport.applyKeyHash(boxKeyHash, ex1, boxKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, boxModifier, setModifier)
                IconSupport.icon(ColorUtil.resetIcon(), null, androidx.compose.foundation.layout.c.m(companion, 19.0F), danger, ex1, 432, 0)
                // Closes the badge box; the spacer after it is emitted as a sibling inside the
                // row.
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 13.0F))
                // The weight is the literal 1.0, so this check passes. A non-positive weight would
                // throw before the text column is emitted.
                if (!(1.0F > 0.0)) {
                    Failing.raiseArgument(TextJoin.floatBetween("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                // coerceAtMost caps an infinite weight at Float.MAX_VALUE, and true is passed as
                // the element's fill flag.
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val textKeyHash = ex1.compoundKeyHash
                val textLocals = ex1.currentCompositionLocalMap
                val textModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, textPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, textLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != textKeyHash) {
                    ComposeSupport.applyKeyHash(textKeyHash, ex1, textKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, textModifier, setModifier)
                // Title at 15 sp, semibold and in danger color; the description below uses 12 sp
                // in the secondary text color, with sp(16) passed in a later argument slot.
                val titleSize = sp(15)
                val semiBold = FontWeight.semiBold
                TextSupport.text("T\u00fcm Verileri ve \u00d6nbelle\u011fi S\u0131f\u0131rla", null, danger, titleSize, semiBold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ex1, 199686, 0, 131026)
                TextSupport.text("\u0130zleme ilerlemesi, favoriler ve oturum silinir.", null, ColorRole.textSecondary, sp(12), null, null, 0L, null,
                        sp(16), 0, false, 0, 0, null, ex1, 3078, 6, 130034)
                // The first end(true) closes the text column and the second closes the row,
                // leaving the outer card column open for the warning row.
                ex1.end(true)
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.g(companion, 8.0F))
                // Warning pill: clipped to 8-unit rounded corners and backed by danger at 14%
                // alpha, holding an icon, a 6-unit spacer and 11 sp semibold text.
                val warningModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ClipSupport.clip(companion, CornerShapes.rounded(8.0F)),
                        ColorValue.withAlpha(0.14F, danger), rectangle), 9.0F, 5.0F)
                val warningPolicy = RowLayout.measurePolicy(rowStart, centerVertically, ex1, 48)
                val warningKeyHash = ex1.compoundKeyHash
                val warningLocals = ex1.currentCompositionLocalMap
                val warningNodeModifier = ComposeNodes.materializeModifier(ex1, warningModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, warningPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, warningLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != warningKeyHash) {
                    ComposeSupport.applyKeyHash(warningKeyHash, ex1, warningKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, warningNodeModifier, setModifier)
                IconSupport.icon(UiFactories.warningIcon(), null, androidx.compose.foundation.layout.c.m(companion, 14.0F), danger, ex1, 432, 0)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 6.0F))
                TextSupport.text("Bu i\u015flem geri al\u0131namaz", null, danger, sp(11), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, ex1,
                        199686, 0, 131026)
                // The first end(true) closes the warning row and the second closes the card column
                // opened at the top.
                ex1.end(true)
                ex1.end(true)
            }
            // endRestartGroup returns null when nothing in the group can trigger a restart;
            // otherwise the block lets the runtime call this function again with the same function
            // and flags.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenContentLambda4(function, i, 6)
            }
        }

        /**
         * One device-mode choice: a clickable row tinted with the accent when selected, a weighted
         * column with a title and description chosen by mode, and a trailing material3 control
         * bound to selected. The accent is secondary for DeviceMode.TV and primary for every other
         * mode.
         */
        @JvmStatic
        fun DeviceModeOption(mode: DeviceMode, selected: Boolean, function: Function0<*>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(1774793086)
            // Each parameter adds one of two flag values: 4 or 2 for mode, 32 or 16 for selected,
            // 256 or 128 for function, the larger meaning changed. The skip test below compares
            // against 146, which is 2|16|128, the all-unchanged pattern.
            val i1 = i or (if (ex1.changed(mode.ordinal)) 4 else 2) or (if (ex1.changed(selected)) 32 else 16) or (if (ex1.changedInstance(function)) 256 else 128)
            if ((i1 and 0x93) == 146 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val tv = DeviceMode.TV
                val accent: Long
                if (mode == tv) {
                    accent = AppColors.secondaryAccent
                } else {
                    accent = ColorRole.accent
                }
                val shape = CornerShapes.rounded(12.0F)
                val centerVertically = Alignments.centerVertically
                // The row modifier clips to a 12-unit rounded shape, uses the accent at 12% alpha
                // when selected or transparent otherwise, and wires function as the click action.
                val optionModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.c.c(androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.e(ModifierCompanion.instance,
                        1.0F), shape), if (selected) ColorValue.withAlpha(0.12F, accent) else ColorValue.transparent, MaterialSupport.rectangle), false, null, function, 7), 12.0F, 10.0F)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap
                val rowModifier = ComposeNodes.materializeModifier(ex1, optionModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                if (!(1.0F > 0.0)) {
                    Failing.raiseArgument(TextJoin.floatBetween("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap
                val columnModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                // Text is chosen only by mode == TV, so any other mode shows the mobile/tablet
                // title and description.
                val title = if (mode == tv) "Android TV / Google TV" else "Mobil / Tablet"
                // The selected option's title takes the accent color and bold weight; otherwise it
                // is primary text in medium weight.
                TextSupport.text(title, null, if (selected) accent else AppColors.textPrimary, sp(14), if (selected) FontWeight.bold else FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, ex1, 3072,
                        0, 131026)
                val description = if (mode == tv) "Kumanda (D-Pad) y\u00f6n tu\u015flar\u0131 i\u00e7in 10-Foot aray\u00fcz"
                        else "Dokunmatik ekran i\u00e7in optimize edilmi\u015f aray\u00fcz"
                val textSecondary = ColorRole.textSecondary
                TextSupport.text(description, null, textSecondary, sp(12), null, null, 0L, null, sp(16), 0, false, 0, 0, null, ex1, 3072, 6, 130034)
                ex1.end(true)
                // The remembered adapter is rebuilt only when function's flag shows 256, changed,
                // so it never holds an outdated callback.
                val functionChanged = (i1 and 0x380) == 256
                var onCheckedChange = ex1.rememberedValue()
                if (functionChanged || onCheckedChange === ComposerConstants.empty) {
                    onCheckedChange = CheckedChangeAdapter(function, 1)
                    ex1.updateRememberedValue(onCheckedChange)
                }
                // switchColors receives the accent and textSecondary. The flag argument shifts
                // selected's 32/16 right by 3 to 4/2, the first parameter slot of the callee.
                androidx.compose.material3.a.a(selected, onCheckedChange as (Boolean) -> Unit, null, false, MaterialParts.switchColors(ColorValue.black, accent, textSecondary, ColorValue.transparent, textSecondary, ex1), ex1,
                        (i1 shr 3) and 0xe, 92)
                ex1.end(true)
            }
            // The restart block captures mode, selected, function and the original flags, so a
            // restart renders the same option again.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = EnumOptionRestartBlock(mode, selected, function, i, 3)
            }
        }

        /**
         * Emits a surface-colored card column holding a divider and an inner column whose
         * children, produced by content, are spaced 8 units apart.
         */
        @JvmStatic
        fun SettingsSection(content: ComposableLambda, ex1: Composer, i: Int) {
            ex1.startRestartGroup(1755981382)
            // Only the low two flag bits decide skipping; 2 there means content is unchanged.
            if ((i and 3) == 2 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                val surface = AppColors.surface
                // The card gets Color2(surface) as its fill argument and no click action; the
                // outer modifier chain then adds further spacing values.
                val cardModifier = androidx.compose.foundation.layout.a.l(Buttons.focusCard(paddedModifier, false, 0L, null, ColorValue(surface), null, ex1, 23),
                        0.0F, 4.0F, 0.0F, 0.0F, 13)
                val start = Alignments.start
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                // The divider comes before content, so it sits at the top of every section.
                ComposeUi.divider(androidx.compose.foundation.layout.a.j(companion, 14.0F, 0.0F, 2), 1.0F, AppColors.Border, ex1, 54, 0)
                val innerModifier = androidx.compose.foundation.layout.a.i(companion, 14.0F, 12.0F)
                // SpacedArrangement(8.0F, ...) places 8 units between consecutive children of the
                // inner column.
                val innerPolicy = ColumnLayout.measurePolicy(SpacedArrangement(8.0F, true, NodeLambdas.spacingAlignment), start, ex1, 6)
                val innerKeyHash = ex1.compoundKeyHash
                val innerLocals = ex1.currentCompositionLocalMap
                val innerNodeModifier = ComposeNodes.materializeModifier(ex1, innerModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, innerPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, innerLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != innerKeyHash) {
                    ComposeSupport.applyKeyHash(innerKeyHash, ex1, innerKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, innerNodeModifier, setModifier)
                // content receives 6 as its flags.
                content.invoke(ex1, 6)
                // The first end(true) closes the inner column and the second closes the card
                // column.
                ex1.end(true)
                ex1.end(true)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestartBlock(content, i, 0)
            }
        }

        /**
         * One settings row: a card tinted by color or surface, an icon badge, a weighted title and
         * subtitle, an optional arrow when clickable, and an optional full-width button below.
         * Bits 0x10, 0x20, 0x40 and 0x80 of i1 mark onClick, highlighted, buttonLabel and
         * onButtonClick as defaulted, which resets them to null, false, null and null.
         */
        @JvmStatic
        fun SettingsItem(icon: ImageVector, color: Long, title: String, subtitle: String, onClick: Function0<*>?, highlighted: Boolean, buttonLabel: String?,
                onButtonClick: Function0<*>?, ex1: Composer, i: Int, i1: Int) {
            var highlight = highlighted
            ex1.startRestartGroup(-1961100064)
            // title is never checked with changed(), so its flag comes only from the caller's bits
            // in i.
            var i2 = (if (ex1.changed(icon)) 4 else 2) or i or (if (ex1.changed(color)) 32 else 16)
            if ((i and 0xc00) == 0) {
                i2 = i2 or (if (ex1.changed(subtitle)) 2048 else 1024)
            }
            val i3 = i1 and 0x10
            var clickAction: Function0<*>?
            if (i3 != 0) {
                i2 = i2 or 0x6000
                clickAction = onClick
            } else if ((i and 0x6000) == 0) {
                clickAction = onClick
                i2 = i2 or (if (ex1.changedInstance(onClick)) 16384 else 8192)
            } else {
                clickAction = onClick
            }
            val i4 = i1 and 0x20
            var i5: Int
            if (i4 != 0) {
                i5 = i2 or 0x30000
            } else {
                i5 = i2 or (if (ex1.changed(highlight)) 131072 else 65536)
            }
            val i6 = i1 and 0x40
            var label: String?
            if (i6 != 0) {
                i5 = i5 or 0x180000
                label = buttonLabel
            } else if ((0x180000 and i) == 0) {
                label = buttonLabel
                i5 = i5 or (if (ex1.changed(buttonLabel)) 1048576 else 524288)
            } else {
                label = buttonLabel
            }
            val i7 = i1 and 0x80
            val i8: Int
            var buttonAction: Function0<*>?
            if (i7 != 0) {
                i8 = i5 or 0xc00000
                buttonAction = onButtonClick
            } else {
                buttonAction = onButtonClick
                i8 = i5 or (if (ex1.changedInstance(onButtonClick)) 8388608 else 4194304)
            }
            // 4793490 is the all-unchanged pattern under mask 0x492493; skipping also needs
            // isSkipping.
            if ((i8 and 0x492493) == 4793490 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                // Defaults are applied only when the body runs; on skip the passed values go
                // straight to the restart block.
                if (i3 != 0) {
                    clickAction = null
                }
                if (i4 != 0) {
                    highlight = false
                }
                if (i6 != 0) {
                    label = null
                }
                if (i7 != 0) {
                    buttonAction = null
                }
                val companion = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion, 1.0F), 0.0F,
                        4.0F, 1)
                // Highlighted rows pass no border and rely on color; normal rows pass the surface
                // color.
                val border: Color?
                if (highlight) {
                    border = null
                } else {
                    val surface = AppColors.surface
                    border = ColorValue(surface)
                }
                // clickAction may be null, which gives a card with no click action.
                val cardModifier = androidx.compose.foundation.layout.a.i(Buttons.focusCard(paddedModifier, highlight, color, null, border, clickAction, ex1, 4), 14.0F,
                        13.0F)
                val start = Alignments.start
                val top = Arrangements.top
                val columnPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val columnKeyHash = ex1.compoundKeyHash
                val columnLocals = ex1.currentCompositionLocalMap
                val columnModifier = ComposeNodes.materializeModifier(ex1, cardModifier)
                val nodeFactory = NodeSetters.nodeFactory
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                UpdaterSupport.set(ex1, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                UpdaterSupport.set(ex1, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ex1.inserting || ex1.rememberedValue() != columnKeyHash) {
                    ComposeSupport.applyKeyHash(columnKeyHash, ex1, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                UpdaterSupport.set(ex1, columnModifier, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, ex1, 48)
                val rowKeyHash = ex1.compoundKeyHash
                val rowLocals = ex1.currentCompositionLocalMap
                val rowModifier = ComposeNodes.materializeModifier(ex1, companion)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, rowPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, rowLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyKeyHash(rowKeyHash, ex1, rowKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, rowModifier, setModifier)
                val circleModifier = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.m(companion, 38.0F), CornerShapes.circle),
                        ColorValue.withAlpha(0.12F, color), MaterialSupport.rectangle)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val boxKeyHash = ex1.compoundKeyHash
                val boxLocals = ex1.currentCompositionLocalMap
                val boxModifier = ComposeNodes.materializeModifier(ex1, circleModifier)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, boxPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, boxLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != boxKeyHash) {
                    ComposeSupport.applyKeyHash(boxKeyHash, ex1, boxKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, boxModifier, setModifier)
                // The icon's flag stays in the first slot; color's 32/16 shifted left by 6 becomes
                // 2048/1024, the fourth slot, where the tint is passed.
                IconSupport.icon(icon, null, androidx.compose.foundation.layout.c.m(companion, 19.0F), color, ex1,
                        (i8 and 0xe) or 0x1b0 or ((i8 shl 6) and 0x1c00), 0)
                ex1.end(true)
                Spacer(ex1, androidx.compose.foundation.layout.c.p(companion, 13.0F))
                if (!(1.0F > 0.0)) {
                    Failing.raiseArgument(TextJoin.floatBetween("invalid weight ", 1.0F, "; must be greater than zero"))
                    return
                }
                val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnLayout.measurePolicy(top, start, ex1, 0)
                val textKeyHash = ex1.compoundKeyHash
                val textLocals = ex1.currentCompositionLocalMap
                val textModifier = ComposeNodes.materializeModifier(ex1, element)
                ex1.startReusableNode()
                if (ex1.inserting) {
                    ex1.createNode(nodeFactory)
                } else {
                    ex1.useNode()
                }
                UpdaterSupport.set(ex1, textPolicy, setMeasurePolicy)
                UpdaterSupport.set(ex1, textLocals, setLocals)
                if (ex1.inserting || ex1.rememberedValue() != textKeyHash) {
                    ComposeSupport.applyKeyHash(textKeyHash, ex1, textKeyHash, setKeyHash)
                }
                UpdaterSupport.set(ex1, textModifier, setModifier)
                TextSupport.text(title, null, AppColors.textPrimary, sp(15), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, ex1, 199686, 0, 131026)
                val textSecondary = ColorRole.textSecondary
                // Shifting right by 9 moves subtitle's 2048/1024 down to 4/2 for the text call's
                // first slot.
                TextSupport.text(subtitle, null, textSecondary, sp(12), null, null, 0L, null, sp(16), 0, false, 0, 0, null, ex1, ((i8 shr 9) and 0xe) or 0xc00, 6,
                        130034)
                ex1.end(true)
                // Each branch opens a replace group with its own key, so gaining or losing a click
                // action swaps the group instead of misreading slots.
                if (clickAction != null) {
                    ex1.startReplaceGroup(291954812)
                    // The arrow image is cached in IconHolder the same way the getters above cache
                    // theirs, built on first need and reused.
                    var arrowIcon = IconHolder.keyboardArrowRightIcon
                    if (arrowIcon == null) {
                        val builder = uv0("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96)
                        val emptyPath = jb3.a
                        val fill = SolidFill(ColorValue.black)
                        val nodes = ArrayList<PathNode>(32)
                        // Chevron traced: (8.59,16.59) → (13.17,12) → (8.59,7.41) → (10,6), then
                        // relative (6,6) reaches (16,12), (-6,6) reaches (10,18) and (-1.41,-1.41)
                        // returns to the start.
                        nodes.add(PathNode.MoveTo(8.59F, 16.59F))
                        nodes.add(PathNode.LineTo(13.17F, 12.0F))
                        nodes.add(PathNode.LineTo(8.59F, 7.41F))
                        nodes.add(PathNode.LineTo(10.0F, 6.0F))
                        nodes.add(PathNode.RelativeLineTo(6.0F, 6.0F))
                        nodes.add(PathNode.RelativeLineTo(-6.0F, 6.0F))
                        nodes.add(PathNode.RelativeLineTo(-1.41F, -1.41F))
                        nodes.add(PathNode.Close)
                        uv0.a(builder, nodes, fill)
                        arrowIcon = builder.b()
                        IconHolder.keyboardArrowRightIcon = arrowIcon
                    }
                    // The arrow takes the row color when highlighted and the secondary text color
                    // otherwise.
                    val arrowTint = if (highlight) color else textSecondary
                    IconSupport.icon(arrowIcon, null, androidx.compose.foundation.layout.c.m(companion, 20.0F), arrowTint, ex1, 432, 0)
                } else {
                    ex1.startReplaceGroup(272975496)
                }
                ex1.end(false)
                ex1.end(true)
                // The button appears only when both label and buttonAction are non-null; either
                // alone shows nothing.
                if (label != null && buttonAction != null) {
                    ex1.startReplaceGroup(156312327)
                    Spacer(ex1, androidx.compose.foundation.layout.c.g(companion, 10.0F))
                    // onButtonClick's flag moves from bits 22–24 down to the first slot, and
                    // color's 32/16 shifted left by 9 becomes 16384/8192 in the fifth slot, where
                    // color is passed.
                    Buttons.button(buttonAction, androidx.compose.foundation.layout.c.e(companion, 1.0F), false, true, color, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-205081605, pc0(label, 2), ex1), ex1, ((i8 shr 21) and 0xe) or 0x6000c30 or (0xe000 and (i8 shl 9)), 228)
                } else {
                    ex1.startReplaceGroup(136827308)
                }
                ex1.end(false)
                ex1.end(true)
            }
            // The restart block receives the values after defaulting, together with the original i
            // and i1.
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsItemRestartBlock(icon, color, title, subtitle, clickAction, highlight, label, buttonAction, i, i1)
            }
        }

        /**
         * Builds the settings screen: collects model.state into state, remembers a pending value
         * and a dialog-visibility flag, and lays out a scaffold whose content lambda receives the
         * callbacks, the collected state, the model, the context and both remembered states. When
         * the flag is true, an alert dialog is shown on top.
         */
        @JvmStatic
        fun SettingsScreen(model: SettingsModel, onDismiss: Function0<*>, onPrimaryAction: Function0<*>, bottomBar: ComposableLambda, onSecondaryAction: Function0<*>,
                onTertiaryAction: Function0<*>, onHeaderAction: Function0<*>, ex1: Composer, i: Int) {
            val policy = EmptyComposeValue
            ex1.startRestartGroup(-308515782)
            // Only model and the primary, secondary, tertiary and header callbacks are checked
            // with changedInstance; the other flag bits come from i.
            if (((i or (if (ex1.changedInstance(model)) 4 else 2) or (if (ex1.changedInstance(onPrimaryAction)) 256 else 128) or (if (ex1.changedInstance(onSecondaryAction)) 16384 else 8192)
                    or (if (ex1.changedInstance(onTertiaryAction)) 131072 else 65536) or (if (ex1.changedInstance(onHeaderAction)) 1048576 else 524288)) and 0x92483) == 599170
                    && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                // collectAsState starts from the flow's current value, so the first frame already
                // shows real state.
                val uiState = collectAsState(model.uiState, ex1)
                val context = ex1.consume(LocalContext) as Context
                var rememberedPending = ex1.rememberedValue()
                val empty = ComposerConstants.empty
                // Both states are created once with no keys, so they keep their values across
                // recompositions but not across leaving the composition.
                if (rememberedPending === empty) {
                    rememberedPending = ComposeHelpers2.mutableStateOf(null, policy)
                    ex1.updateRememberedValue(rememberedPending)
                }
                val pendingState = rememberedPending as ErrorState
                var rememberedDialog = ex1.rememberedValue()
                if (rememberedDialog === empty) {
                    rememberedDialog = ComposeHelpers2.mutableStateOf(false, policy)
                    ex1.updateRememberedValue(rememberedDialog)
                }
                val dialogVisible = rememberedDialog as ErrorState
                val background = AppColors.background
                // The content lambda gets a stable key through composableLambda, so recomposition
                // updates the captured values without replacing the lambda.
                UiKit.scaffold(null, SettingsLambdas.topBar, bottomBar, null, null, 0, background, 0L, null,
                        ComposableLambdas.rememberComposableLambda(1549649225, unnamed.SettingsScreen(onHeaderAction as () -> Unit, uiState, model, onPrimaryAction as () -> Unit, onSecondaryAction as () -> Unit,
                        onTertiaryAction as () -> Unit, pendingState, context, dialogVisible),
                        ex1), ex1, 805306800, 441)
                // Reading the state here subscribes this scope, so flipping it true or false shows
                // or hides the dialog.
                if (dialogVisible.value as Boolean) {
                    ex1.startReplaceGroup(244912468)
                    val surface = AppColors.surface
                    val textPrimary = AppColors.textPrimary
                    val textSecondary = ColorRole.textSecondary
                    val shape = CornerShapes.rounded(20.0F)
                    // The dismiss block is remembered once; it captures dialogVisible, which is
                    // itself remembered once, so the captured state is always the same object.
                    var onDismissRequest = ex1.rememberedValue()
                    val visibleState: ErrorState
                    if (onDismissRequest === empty) {
                        visibleState = dialogVisible
                        onDismissRequest = StateLambda(visibleState, 18)
                        ex1.updateRememberedValue(onDismissRequest)
                    } else {
                        visibleState = dialogVisible
                    }
                    // The confirm button captures model, context and the visibility state; the
                    // dismiss button captures only the visibility state. The icon, title and text
                    // come from fixed lambdas.
                    MaterialSupport.alertDialog(onDismissRequest as Function0<*>, ComposableLambdas.rememberComposableLambda(605119053, ConfirmButtonBlock(model, context, visibleState, 9), ex1), null,
                            ComposableLambdas.rememberComposableLambda(-267291509, DismissButtonBlock(visibleState, 6), ex1), SettingsLambdas.dialogIcon, SettingsLambdas.dialogTitle, SettingsLambdas.dialogText, shape, surface, 0L, textPrimary, textSecondary, null, ex1,
                            1797174, 0, 12804)
                } else {
                    ex1.startReplaceGroup(231911688)
                }
                // Closes whichever replace group was opened; each branch has its own key so the
                // dialog's slots do not mix with the empty branch.
                ex1.end(false)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsScreenRestartBlock(model, onDismiss, onPrimaryAction, bottomBar, onSecondaryAction, onTertiaryAction, onHeaderAction, i)
            }
        }

        /**
         * Draws a section label in upper case at 11 sp, bold, with sp(1.2) passed as letter
         * spacing. Bit 2 of i1 marks color as defaulted, which replaces it with the secondary text
         * color.
         */
        @JvmStatic
        fun SectionHeader(text: String, color: Long, ex1: Composer, i: Int, i1: Int) {
            var textColor = color
            ex1.startRestartGroup(-331257892)
            val i2: Int
            // A defaulted color is never compared, so its flag reads unchanged (16).
            if ((i1 and 2) == 0 && ex1.changed(textColor)) {
                i2 = 32
            } else {
                i2 = 16
            }
            var i3 = i or i2
            if ((i3 and 0x13) == 18 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                ex1.startDefaults()
                // When the caller says defaults were already applied, the passed color is kept,
                // but its flag bits are cleared if it was defaulted.
                if ((i and 1) != 0 && !ex1.getDefaultsInvalid()) {
                    ex1.skipToGroupEnd()
                    if ((i1 and 2) != 0) {
                        i3 = i3 and 0x70.inv()
                    }
                } else if ((i1 and 2) != 0) {
                    textColor = ColorRole.textSecondary
                    i3 = i3 and 0x70.inv()
                }
                ex1.endDefaults()
                // Locale.ROOT keeps the case mapping independent of the device language; a Turkish
                // locale would otherwise turn i into a dotted capital İ.
                val upperText = text.uppercase(Locale.ROOT)
                val fontSize = sp(11)
                val bold = FontWeight.bold
                val letterSpacing = sp(1.2)
                // Color's flag bits shifted left by 3 land in 0x380, the third slot, where the
                // color is passed.
                TextSupport.text(upperText, androidx.compose.foundation.layout.a.k(ModifierCompanion.instance, 4.0F, 8.0F, 4.0F, 8.0F), textColor, fontSize, bold, null, letterSpacing, null,
                        0L, 0, false, 0, 0, null, ex1, ((i3 shl 3) and 0x380) or 0xc30c00, 0, 130896)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestartBlock(i, i1, 0, textColor, text)
            }
        }

        /**
         * Emits a childless node with the spacer measure policy, sized entirely by modifier; the
         * node is closed within the same call.
         */
        @JvmStatic
        fun Spacer(ex1: Composer, modifier: Modifier) {
            val policy = SpacerMeasurePolicy.instance
            val keyHash = ex1.compoundKeyHash
            val materialized = ComposeNodes.materializeModifier(ex1, modifier)
            val locals = ex1.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            ex1.startReusableNode()
            if (ex1.inserting) {
                ex1.createNode(nodeFactory)
            } else {
                ex1.useNode()
            }
            UpdaterSupport.set(ex1, policy, NodeSetters.setMeasurePolicy)
            UpdaterSupport.set(ex1, locals, NodeSetters.setLocals)
            UpdaterSupport.set(ex1, materialized, NodeSetters.setModifier)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion or when the remembered value differs, the same
            // rule the larger composables use.
            if (ex1.inserting || ex1.rememberedValue() != keyHash) {
                ComposeSupport.applyKeyHash(keyHash, ex1, keyHash, setKeyHash)
            }
            ex1.end(true)
        }

        /**
         * Turns a flow into composition state. The state starts at initial and is updated by a
         * producer effect that collects flow on the given context. The producer is rebuilt when
         * the flow or context instance changes, while the state object itself is created only
         * once.
         */
        @JvmStatic
        fun collectAsStateWithContext(flow: Flow<*>, initial: Any?, context: CoroutineContext, ex1: Composer, i: Int, i1: Int): ErrorState {
            var coroutineContext = context
            // Bit 2 of i1 marks the context as defaulted, which becomes EmptyCoroutineContext.
            if ((i1 and 2) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val changed = ex1.changedInstance(coroutineContext) or ex1.changedInstance(flow)
            var rememberedProducer = ex1.rememberedValue()
            val empty = ComposerConstants.empty
            if (changed || rememberedProducer === empty) {
                rememberedProducer = FlowCollectBlock(coroutineContext, flow, null)
                ex1.updateRememberedValue(rememberedProducer)
            }
            val producer = rememberedProducer as Function2<*, *, *>
            var rememberedState = ex1.rememberedValue()
            // The state is not recreated when the flow changes, so it keeps the old flow's last
            // value until the new one emits.
            if (rememberedState === empty) {
                rememberedState = ComposeHelpers2.mutableStateOf(initial, EmptyComposeValue)
                ex1.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as ErrorState
            val producerChanged = ex1.changedInstance(producer)
            var rememberedEffect = ex1.rememberedValue()
            // A new producer instance rebuilds the effect block; launchedFlowEffect is keyed on
            // flow and context, so collection restarts when either changes.
            if (producerChanged || rememberedEffect === empty) {
                rememberedEffect = ProduceStateBlock(producer, state, null, 1)
                ex1.updateRememberedValue(rememberedEffect)
            }
            EffectSupport.launchedEffect2(flow, coroutineContext, rememberedEffect as Function2<*, *, *>, ex1)
            return state
        }

        /**
         * Uses the StateFlow's current value as the initial state and no extra context. The
         * initial value matters only on the first composition, because the state slot is created
         * once.
         */
        @JvmStatic
        fun collectAsState(flow: StateFlow<*>, ex1: Composer): ErrorState {
            val coroutineContext = EmptyCoroutineContext
            return collectAsStateWithContext(flow, flow.value, coroutineContext, ex1, 0, 0)
        }

        // The members that the screens call under the names the decompiler gave them (they hand on to the library).
        /** Composer.materialize(modifier) of a lowered layout node, under both names its callers use. */
        @JvmStatic
        fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

        @JvmStatic
        fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

        /** InteractionSource.collectIsFocusedAsState(). */
        @JvmStatic
        fun collectFocused(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
            xh.u(interactionSource, composer, changed)

        /** Color(argb) as a packed colour value (Color.value), for an Int or a Long argb. */
        @JvmStatic
        fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

        @JvmStatic
        fun colorOf(argb: Int): Long = colorFromInt(argb)

        @JvmStatic
        fun colorFromArgb(argb: Int): Long = colorFromInt(argb)

        @JvmStatic
        fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

        @JvmStatic
        fun color(argb: Long): Long = colorFromLong(argb)

        /** An Int number of sp, packed (ComposeUtils.sp). */
        @JvmStatic
        fun packInt(value: Int): Long = UiBasics.sp(value)

        /** Spacer(modifier) (the button labels' SpacerBox). */
        @JvmStatic
        fun SpacerBox(composer: Composer, modifier: Modifier) = Spacer(composer, modifier)

        @JvmStatic
        fun getSubtitlesIcon(): ImageVector = Icons.Filled.Subtitles

        @JvmStatic
        fun getSystemUpdateAltIcon(): ImageVector = Icons.Filled.SystemUpdateAlt

        /** The composer's compound key hash of a lowered layout node (the sync screen's name). */
        @JvmStatic
        fun keyHash(composer: Composer): Int = composer.compoundKeyHash

        @JvmStatic
        fun alertIcon(): ImageVector = Icons.Filled.Warning

        /** FilterChipDefaults.filterChipColors(container, label, selectedContainer, selectedLabel) of packed colours. */
        @JvmStatic
        fun chipColors(container: Long, label: Long, selectedContainer: Long, selectedLabel: Long, composer: Composer): androidx.compose.material3.SelectableChipColors =
            composer.content {
                androidx.compose.material3.FilterChipDefaults.filterChipColors(
                    containerColor = ColorValue(container), labelColor = ColorValue(label),
                    selectedContainerColor = ColorValue(selectedContainer), selectedLabelColor = ColorValue(selectedLabel),
                )
            }
    }

}
