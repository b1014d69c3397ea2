/*
 * Draws one channel row by emitting Compose layout nodes by hand. An outer row holds a weighted
 * inner row and, only while playing, a badge box. The inner row shows the zero-padded number, a
 * logo box and a column with the title and an optional category. Colours and weights switch to the
 * accent or emphasized form when the highlighted state is true or isPlaying is set. Each node
 * opened with startReusableNode must be closed by end(true) in reverse order, and each optional
 * part sits in a replace group so both branches leave a matching group structure.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.quavato.plus.data.model.Channel

/** Content of a channel row: number, logo, title, category and a "playing" badge. */
class ChannelItemContent2(
    val isPlaying: Boolean,
    val number: Int,
    highlighted: State<*>,
    val channel: Channel
) : (ContentScope, Composer, Int) -> Unit {
    /**
     * The State itself is kept rather than its value, so each read of its value inside invoke
     * happens during composition and is tracked there.
     */
    val highlighted: State<*> = highlighted

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // When the change flags report nothing changed and the composer allows skipping, the
        // previous output is kept and the whole body is bypassed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.e(modifier, 1.0f), 14.0f, 10.0f)
            val centerVertically = AlignmentCompanion.centerVertically
            // The outer row uses space-between with vertical centring, so the inner row and the
            // badge sit at opposite ends.
            val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier)
            val nodeFactory = UiNodeCallbacks.nodeFactory
            // A node is created only while inserting; otherwise the existing node is reused in
            // place, and the setters that follow update its policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setCompositionLocalMap = UiNodeCallbacks.setCompositionLocalMap
            NodeUpdater.set(composer, rowLocals, setCompositionLocalMap)
            val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
            // The composite key hash is written only on first insert or when the remembered hash
            // differs, so an unchanged row skips that update.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                OutlinedHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            val setModifier = UiNodeCallbacks.setModifier
            NodeUpdater.set(composer, rowMaterialized, setModifier)

            // The inner row's children get a spacing of 12 between them.
            val spacing = SpacedArrangement(12.0f, true, MergedLambda.spacedByAlignment)
            val rowScope = RowScopeImpl.INSTANCE
            // Weight 1 with fill set gives the inner row whatever width the badge leaves.
            val innerModifier = rowScope.weight(modifier, 1.0f, true)
            val innerPolicy = RowMeasure.rowMeasurePolicy(spacing, centerVertically, composer, 54)
            val innerHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = ComposeUtils.materializeModifier(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, innerLocals, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                OutlinedHelpers.applyCompositeKeyHash(innerHash, composer, innerHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, innerMaterialized, setModifier)

            // Zero-pads to at least two digits: 5 becomes "05", while 42 and 123 stay as they are.
            val formatted = String.format("%02d", number)
            // The state must hold a Boolean or this cast throws; it is read again further down for
            // the title weight and the category colour.
            val highlightedNow = highlighted.value as Boolean
            // The accent colour is used whenever the row is highlighted or playing, and the muted
            // colour only when neither holds.
            val numberColor = if (!highlightedNow && !isPlaying) Palette.muted else Palette.accent
            val numberSize = TextUnits.sp(13)
            val emphasized = FontWeightValue.emphasized
            TextComposable.text(formatted, androidx.compose.foundation.layout.c.p(modifier, 26.0f), numberColor, numberSize, emphasized, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199728, 0, 131024)

            // Clipping to rounded corners of 8 comes first, so everything added after it in the
            // chain is clipped to that shape.
            val clippedLogo = ModifierClip.clip(androidx.compose.foundation.layout.c.m(modifier, 36.0f), CornerShapes.rounded(8.0f))
            val logoBackground = ComposeUtils.colorOf(1711276032)
            val rectangle = ShapeDefaults.rectangle
            val logoModifier = androidx.compose.foundation.a.b(clippedLogo, logoBackground, rectangle)
            val logoPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false)
            val logoHash = composer.compoundKeyHash
            val logoLocals = composer.currentCompositionLocalMap
            val logoMaterialized = ComposeUtils.materializeModifier(composer, logoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, logoPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, logoLocals, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != logoHash) {
                OutlinedHelpers.applyCompositeKeyHash(logoHash, composer, logoHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, logoMaterialized, setModifier)
            val logo = channel.logo
            // A null or blank logo falls back to the default icon. The two branches use different
            // group keys, so switching between them replaces the content instead of reusing it.
            if (logo != null && !logo.isBlank()) {
                composer.startReplaceGroup(124577373)
                // The image request needs an Android Context, which is taken from the composition
                // local.
                val request = ImageRequestBuilder(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                request.data = channel.logo
                request.enableCrossfade()
                ComposeFunctions.asyncImage(request.build(), null, androidx.compose.foundation.layout.c.m(modifier, 30.0f), ImageScaling.fit, composer, 1573296, 4024)
                composer.end(false)
            } else {
                composer.startReplaceGroup(125056788)
                val icon = ComposeHelpers.defaultChannelIcon()
                val tint = Palette.muted
                IconComposable.icon(icon, null, androidx.compose.foundation.layout.c.m(modifier, 20.0f), tint, composer, 3504, 0)
                composer.end(false)
            }
            // Closes the logo box node; the replace groups inside it were already closed by
            // end(false).
            composer.end(true)

            // The text column also gets weight 1 with fill, so it takes the width that the number
            // and logo leave inside the inner row.
            val columnModifier = rowScope.weight(modifier, 1.0f, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                OutlinedHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, columnMaterialized, setModifier)

            // Series categories carry a "(Dizi)" marker that is stripped for display.
            val categoryName = channel.categoryName
            // Stays empty when the category name is null or blank, which hides the category line
            // and turns off the title prefix removal. Example: "Drama (Dizi)" becomes "Drama", and
            // a name of just "(Dizi)" strips to blank and shows "Dizi".
            var category = ""
            if (categoryName != null && !categoryName.isBlank()) {
                if (categoryName.contains("(Dizi)")) {
                    val stripped = categoryName.replace("(Dizi)", "").trim()
                    category = if (stripped.isBlank()) "Dizi" else stripped
                } else {
                    category = categoryName
                }
            }
            // Drops a leading "<category> - " from the channel name.
            val title = if (!category.isBlank() && channel.name.startsWith("$category - ")) {
                // Example: category "Spor" with name "Spor - Kanal 1" gives "Kanal 1"; a name
                // equal to "Spor" with no separator is kept whole.
                channel.name.removePrefix("$category - ").trim()
            } else {
                channel.name
            }
            val titleColor = ColorConstants.primaryText
            val titleSize = TextUnits.sp(14)
            // The title is emphasized under the same highlighted-or-playing rule as the number
            // colour, and regular otherwise.
            val titleWeight = if (!(highlighted.value as Boolean) && !isPlaying) {
                FontWeightValue.regular
            } else {
                emphasized
            }
            TextComposable.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122834)
            // Both branches open a replace group so the single end(false) after them always has a
            // group to close; the empty branch emits nothing.
            if (!category.isBlank()) {
                composer.startReplaceGroup(66291938)
                TextComposable.text(category, null, if (!(highlighted.value as Boolean) && !isPlaying) Palette.muted else Palette.accent, TextUnits.sp(11), null, null,
                        0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866)
            } else {
                composer.startReplaceGroup(-7233552)
            }
            composer.end(false)
            // Closes the column and then the inner row, in the reverse of the order they were
            // opened.
            composer.end(true)
            composer.end(true)

            // The else branch opens an empty group, so the slot structure still matches when the
            // badge disappears.
            if (isPlaying) {
                composer.startReplaceGroup(-1750023711)
                val badgeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ModifierClip.clip(modifier, CornerShapes.rounded(6.0f)),
                        Palette.accent, rectangle), 8.0f, 3.0f)
                val badgePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                val badgeHash = composer.compoundKeyHash
                val badgeLocals = composer.currentCompositionLocalMap
                val badgeMaterialized = ComposeUtils.materializeModifier(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, badgeLocals, setCompositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != badgeHash) {
                    OutlinedHelpers.applyCompositeKeyHash(badgeHash, composer, badgeHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composer, badgeMaterialized, setModifier)
                TextComposable.text("\u25cf Oynat\u0131l\u0131yor", null, ColorConstants.badgeText, TextUnits.sp(10), emphasized, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                composer.end(true)
            } else {
                composer.startReplaceGroup(-1823916086)
            }
            composer.end(false)
            // Closes the outer row that was opened first.
            composer.end(true)
        }
    }
}
