/*
 * Renders one season entry of a lazy list in one of two looks chosen by variant: 0 builds a
 * rounded, bordered box around a text label, any other value hands off to SeasonChips.seasonChip.
 * Both read the season number at the item index, mark it selected when it equals selectedSeason,
 * and remember a click action keyed on onSeasonClick and the season, so it is rebuilt only when
 * either changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer

class SeasonItemLambda(
    @JvmField val seasons: List<*>,
    @JvmField val selectedSeason: Int,
    @JvmField val variant: Int,
    @JvmField val onSeasonClick: Function1<*, *>
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val variant = this.variant
        val empty = ComposerConstants.EMPTY
        val selectedSeason = this.selectedSeason
        val seasons = this.seasons
        val onSeasonClick = this.onSeasonClick
        when (variant) {
            0 -> {
                val itemScope = scope as ItemScope
                val position = (index as Number).toInt()
                val currentComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // A change bit for itemScope is added only when the caller left that part of the
                // flags unset.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (currentComposer.changed(itemScope)) 4 else 2)
                } else {
                    flags
                }
                // The position bits are computed inline and never kept in dirty. Example: flags
                // 128 give dirty 130, an unchanged position adds 16 for 146, masking keeps 146, so
                // a skipping composer reuses the old output; flags 0 can never reach 146.
                if (((if ((flags and 0x30) == 0) dirty or (if (currentComposer.changedInt(position)) 32 else 16) else dirty) and 0x93) == 146 &&
                    currentComposer.isSkipping()
                ) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // position indexes seasons directly, so it must lie within the list.
                    val season = (seasons[position] as Number).toInt()
                    currentComposer.startReplaceGroup(-1776520302)
                    val selected = season == selectedSeason
                    val cornerShape = RoundedShapes.rounded(10.0f)
                    // Selected entries use the primary colour for fill and border; others get a
                    // fixed fill from UiHelpers.colorFromInt and the outline colour, all clipped
                    // to a 10-unit rounded corner.
                    val modifier = Utils.border(
                        androidx.compose.foundation.a.b(
                            Utils.clip(ModifierCompanion.instance, cornerShape),
                            if (selected) AppColors.primary else UiHelpers.colorFromInt(536870911),
                            ShapeConstants.rectangle
                        ),
                        1.0f,
                        if (selected) AppColors.primary else ThemeColors.outline,
                        RoundedShapes.rounded(10.0f)
                    )
                    val invalid = currentComposer.changed(onSeasonClick) or currentComposer.changedInt(season)
                    var onClick = currentComposer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The second argument is 0 here and 1 in the other look; the click always
                        // passes this entry's season to onSeasonClick's action.
                        onClick = SeasonClickAction(season, 0, onSeasonClick)
                        currentComposer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.c.c(modifier, false, null, onClick as Function0<*>, 7),
                        14.0f,
                        8.0f
                    )
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.center, false)
                    val keyHash = currentComposer.compoundKeyHash
                    val localMap = currentComposer.currentCompositionLocalMap
                    val materialized = UiHelpers.materialize(currentComposer, clickableModifier)
                    androidx.compose.ui.node.ComposeUiNode.Companion.javaClass
                    val factory = NodeSetters.nodeFactory
                    // The box node is created on first insertion and reused afterwards; the
                    // compound key hash is written only when inserting or when it differs from the
                    // remembered one.
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(factory)
                    } else {
                        currentComposer.useNode()
                    }
                    NodeUpdater.set(currentComposer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(currentComposer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (currentComposer.inserting || currentComposer.rememberedValue() != keyHash) {
                        KeyHashUpdater.apply(keyHash, currentComposer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(currentComposer, materialized, NodeSetters.setModifier)
                    // The label shows the season number with a fixed suffix, bold in the
                    // on-primary colour when selected and medium weight in the on-surface colour
                    // otherwise.
                    TextComposables.text(
                        "$season. Sezon",
                        null,
                        if (selected) ThemeColors.onPrimary else AppColors.onSurface,
                        TextUnits.sp(12),
                        if (selected) FontWeights.bold else FontWeights.medium,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        currentComposer,
                        3072,
                        0,
                        131026
                    )
                    // The first endGroup closes the node opened by startReusableNode, the second
                    // the replace group started above.
                    currentComposer.endGroup(true)
                    currentComposer.endGroup(false)
                }
            }
            else -> {
                val itemScope = scope as ItemScope
                val position = (index as Number).toInt()
                val currentComposer = composer as Composer
                val flags = (changed as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (currentComposer.changed(itemScope)) 4 else 2)
                } else {
                    flags
                }
                if (((if ((flags and 0x30) == 0) dirty or (if (currentComposer.changedInt(position)) 32 else 16) else dirty) and 0x93) == 146 &&
                    currentComposer.isSkipping()
                ) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val season = (seasons[position] as Number).toInt()
                    currentComposer.startReplaceGroup(-1266488193)
                    val selected = season == selectedSeason
                    val invalid = currentComposer.changed(onSeasonClick) or currentComposer.changedInt(season)
                    var onClick = currentComposer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = SeasonClickAction(season, 1, onSeasonClick)
                        currentComposer.updateRememberedValue(onClick)
                    }
                    // This look builds no node of its own; the chip receives the season, the
                    // remembered action and the selection state.
                    SeasonChips.seasonChip(season, 0, currentComposer, onClick as Function0<*>, selected)
                    currentComposer.endGroup(false)
                }
            }
        }
    }
}
