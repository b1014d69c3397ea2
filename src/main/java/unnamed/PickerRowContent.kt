/*
 * Renders one row of a lazy list for several different pickers, chosen by the variant number:
 * category rows and cards, playback speeds, quality options, channels, subtitles, filter groups,
 * content sections, media sources and catalog entries. invoke reads items[index], casts arg and
 * state to the types that variant expects, and works out from them whether the row is selected.
 * Each branch first asks skips whether the previous output can be reused. If not, it opens a
 * composer group, remembers a click callback keyed on the values it captures, draws the row, and
 * closes every group it opened in reverse order. emitNode opens layout nodes that the caller later
 * closes with endGroup(true).
 */
package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.player.QualityOption

/**
 * Serves as the item content function of a lazy list. items must hold the element type that the
 * variant expects. The types of arg and state change per variant: variant 0 takes a
 * CategoryController and an observed CategoryUiState, but variant 3 takes the current Channel in
 * arg and a PlayerController in state.
 */
class PickerRowContent(
    @JvmField val items: List<Any?>,
    @JvmField val arg: Any?,
    @JvmField val state: Any?,
    @JvmField val variant: Int,
) : Function4<ListItemScope, Int, UiComposer, Int, Unit> {
    /**
     * Every branch casts arg, state and items[index] itself. A variant paired with the wrong
     * argument types therefore fails with a ClassCastException when the row is composed, not when
     * the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: ListItemScope, index: Int, composer: UiComposer, changed: Int) {
        // emptySlot marks a remembered slot that was never written. Each branch compares the
        // remembered value to it by identity to tell a first composition from a stored callback.
        val emptySlot = ComposerConstants.empty
        val base = BaseModifier.INSTANCE
        // Values 0 through 8 pick their own branch; any other value, including a negative one,
        // falls to the catalog branch at the end.
        when (variant) {
            0 -> {
                val vm = arg as CategoryController
                // When skips returns true, skipToGroupEnd keeps the previous output for this item
                // and none of the branch body runs; the same pattern opens every branch below.
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val category = items[index] as Category
                    composer.startGroup(-2001532409)
                    // The count shown is channels plus m3u lists, so a category with 3 channels
                    // and 2 lists shows 5.
                    val count = category.channels.size + category.m3uLists.size
                    val name = category.name
                    val selectedId = ((state as ObservedState).value as CategoryUiState).selectedCategoryId
                    // A null selectedId selects no category.
                    val selected = selectedId != null && selectedId == category.id
                    // Uses or rather than || so both change checks run on every pass whatever the
                    // first returns. The callback is rebuilt when either the controller or the
                    // category differs from the last composition.
                    val argsChanged = composer.changedInstance(vm) or composer.changedInstance(category)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = CategoryClick(vm, category, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    UiKit.categoryRow(name, selected, count, onClick as Function0<Unit>, null, composer, 0)
                    composer.endGroup(false)
                }
            }
            1 -> {
                val viewModel = arg as PlayerController
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    // Any Number item is converted to Float, so an Int 2 becomes 2.0f before it is
                    // compared or labelled.
                    val speed = (items[index] as Number).toFloat()

                    composer.startGroup(-1721074316)
                    // Selection uses exact float equality with the speed in PlayerUiState, so
                    // 1.25f matches only a stored 1.25f, not a value that differs by rounding.
                    val isSelected = speed == ((state as MutableValue).value as PlayerUiState).speed

                    // The row is full width and clipped to a 12 rounding. A selected row uses the
                    // accent color at 0.15 alpha for the fill and at 0.6 alpha for its 1.0 border;
                    // other rows use fixed colors.
                    val rowModifier = UiKit.border(
                        androidx.compose.foundation.a.b(
                            UiKit.clip(androidx.compose.foundation.layout.c.e(base, 1.0f), RoundShapes.rounded(12.0f)),
                            if (isSelected) ColorTools.copyAlpha(0.15f, AppColors.accent) else UiSupport.colorOf(352321535),
                            BasicShapes.rectangle
                        ),
                        1.0f,
                        if (isSelected) ColorTools.copyAlpha(0.6f, AppColors.accent) else UiSupport.colorOf(452984831),
                        RoundShapes.rounded(12.0f)
                    )
                    val argsChanged = composer.changedInstance(viewModel) or composer.changedFloat(speed)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = SpeedClick(viewModel, speed, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The click modifier wraps the bordered modifier so the whole rounded row
                    // responds, and padding of 14 and 12 is applied inside it.
                    val clickable = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.c.c(rowModifier, false, null, onClick as Function0<Unit>, 7),
                        14.0f,
                        12.0f
                    )
                    val rowPolicy = RowLayouts.rowPolicy(Arrangements.rowDefault, Alignments.rowAlignment, composer, 54)
                    // Opens the row node; the text and the optional icon become its children until
                    // the endGroup(true) below.
                    emitNode(composer, rowPolicy, clickable)
                    // The suffix is added only for exactly 1.0f: 1.0f shows speedLabel plus "
                    // Normal", while 1.5f shows speedLabel alone.
                    TextKit.text(
                        SpeedFormat.speedLabel(speed) + (if (speed == 1.0f) "  Normal" else ""), null,
                        if (isSelected) AppColors.accent else ColorTools.textColor, Units.sp(14),
                        if (isSelected) FontWeights.bold else FontWeights.normal, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131026
                    )
                    // Both branches open a group, so this position holds one group whether or not
                    // the icon is shown; the endGroup(false) after them closes whichever one was
                    // opened.
                    if (isSelected) {
                        composer.startGroup(439976937)
                        val icon = UiKit.selectedIcon()
                        val tint = AppColors.accent
                        IconKit.icon(icon, "Se\u00e7ili", androidx.compose.foundation.layout.c.m(base, 18.0f), tint, composer, 432, 0)
                    } else {
                        composer.startGroup(381815915)
                    }
                    // Closes in reverse order: the icon group, then the row node, then the item
                    // group.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
            }
            2 -> {
                val viewModel = arg as PlayerController
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val option = items[index] as QualityOption

                    composer.startGroup(-367902598)
                    // Compares option ids with the observed current quality, so two option objects
                    // with the same id count as the same choice.
                    val selected = ((state as ObservedState).value as QualityOption).id == option.id
                    val clipped = UiKit.clip(androidx.compose.foundation.layout.c.e(base, 1.0f), RoundShapes.rounded(14.0f))
                    val background = if (selected) ColorTools.copyAlpha(0.18f, AppColors.accent) else UiSupport.colorOf(1293096998)
                    val rectangle = BasicShapes.rectangle
                    // A selected option gets a 1.5 accent border over an accent fill at 0.18
                    // alpha; any other option gets a 1.0 border in a fixed color.
                    val bordered = UiKit.border(
                        androidx.compose.foundation.a.b(clipped, background, rectangle),
                        if (selected) 1.5f else 1.0f,
                        if (selected) AppColors.accent else UiSupport.colorOf(452984831),
                        RoundShapes.rounded(14.0f)
                    )
                    val argsChanged = composer.changedInstance(viewModel) or composer.changedValue(option)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = QualityClick(viewModel, option, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val padded = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.c.c(bordered, false, null, onClick as Function0<Unit>, 7),
                        14.0f,
                        12.0f
                    )
                    // Nodes nest as a box, then a full-width row, then a row spaced by 10, then a
                    // column for the two texts; the two endGroup(true) calls after the texts close
                    // the column and the spaced row.
                    emitNode(composer, BoxLayouts.boxPolicy(Alignments.boxAlignment, false), padded)

                    val fullWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    emitNode(composer, RowLayouts.rowPolicy(Arrangements.rowDefault, Alignments.rowAlignment, composer, 54), fullWidth)

                    val spacedPolicy = RowLayouts.rowPolicy(
                        SpacedArrangement(10.0f, true, SharedLambda.spacedAlignment),
                        Alignments.rowAlignment,
                        composer,
                        54
                    )
                    emitNode(composer, spacedPolicy, base)

                    // Auto options get a different icon from manual ones, tinted accent only when
                    // selected.
                    val icon = if (option.isAuto) IconSet.autoQualityIcon() else UiKit.manualQualityIcon()
                    val tint = if (selected) AppColors.accent else AppColors.secondaryText
                    IconKit.icon(icon, null, androidx.compose.foundation.layout.c.m(base, 18.0f), tint, composer, 432, 0)

                    emitNode(composer, ColumnLayouts.columnPolicy(Arrangements.columnDefault, Alignments.columnAlignment, composer, 0), base)
                    TextKit.text(
                        option.name, null, if (selected) ColorTools.textColor else UiSupport.colorOfLong(4291941851L),
                        Units.sp(14), if (selected) FontWeights.bold else FontWeights.normal, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131026
                    )
                    TextKit.text(
                        option.resolution, null, if (selected) AppColors.accent else AppColors.secondaryText,
                        Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // Only the selected option gets the round 24 badge with a check, placed in the
                    // full-width row after the text block.
                    if (selected) {
                        composer.startGroup(1335781017)
                        val badge = androidx.compose.foundation.a.b(
                            UiKit.clip(androidx.compose.foundation.layout.c.m(base, 24.0f), RoundShapes.circle),
                            AppColors.accent,
                            rectangle
                        )
                        emitNode(composer, BoxLayouts.boxPolicy(Alignments.badgeAlignment, false), badge)
                        val checkIcon = UiKit.selectedIcon()
                        val checkTint = ColorTools.onAccentColor
                        IconKit.icon(checkIcon, "Se\u00e7ili", androidx.compose.foundation.layout.c.m(base, 16.0f), checkTint, composer, 3504, 0)
                        composer.endGroup(true)
                    } else {
                        composer.startGroup(1269359084)
                    }
                    composer.endGroup(false)
                    // Closes the full-width row node, the outer box node and the item group, in
                    // that order.
                    ComposeExtras.endGroups(composer, true, true, false)
                }
            }
            3 -> {
                // Unlike the other branches, state carries the controller here and arg carries the
                // current channel, which may be null.
                val viewModel = state as PlayerController
                val current = arg as Channel?
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val channel = items[index] as Channel

                    composer.startGroup(765170349)
                    // Both id and streamUrl must match, so two entries that share an id but have
                    // different URLs are not both highlighted; a null current selects nothing.
                    val selected = current != null && current.id == channel.id && current.streamUrl == channel.streamUrl

                    val argsChanged = composer.changedInstance(viewModel) or composer.changedInstance(channel)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = ChannelClick(viewModel, channel, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // Stability flags the Compose compiler stores on Channel
                    val channelStability = Channel::class.java.getField("\$stable").getInt(null)
                    // Rows are numbered from one, so index 0 is shown as 1.
                    ChannelRows.channelRow(channel, index + 1, selected, onClick as Function0<Unit>, composer, channelStability)
                    composer.endGroup(false)
                }
            }
            4 -> {
                val onSelect = state as Function1<SubtitleItem, Unit>
                val current = arg as SubtitleItem?
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as SubtitleItem

                    composer.startGroup(-143277309)
                    // When both items have a non-blank vtt_url, the URLs decide. Otherwise the
                    // whole items are compared for equality, and a null current never equals a
                    // list item.
                    val selected = if (!item.vtt_url.isNullOrBlank() && !current?.vtt_url.isNullOrBlank())
                        current?.vtt_url == item.vtt_url
                    else
                        current == item

                    // A blank name falls back to the uppercased language, so a name of "" with
                    // language "en" gives "EN".
                    val label = item.name.ifBlank { item.language.uppercase() }
                    val argsChanged = composer.changedValue(onSelect) or composer.changedValue(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        // The callback captures onSelect and this item and is kept until either of
                        // them changes.
                        onClick = ItemCallback(6, onSelect, item)
                        composer.updateRememberedValue(onClick)
                    }
                    SubtitleRows.subtitleRow(label, selected, null, onClick as Function0<Unit>, composer, 384)
                    composer.endGroup(false)
                }
            }
            5 -> {
                val vm = arg as CategoryController
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val category = items[index] as Category

                    composer.startGroup(-1321335066)
                    // Selected only when the state's id is non-null and equals this category's id.
                    // This card form builds CategoryClick with 1, where the row form in variant 0
                    // uses 0.
                    val selected = ((state as MutableValue).value as CategoryUiState).selectedCategoryId
                        .let { it != null && category.id == it }

                    val argsChanged = composer.changedInstance(vm) or composer.changedInstance(category)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = CategoryClick(vm, category, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    CategoryCards.categoryCard(category, selected, onClick as Function0<Unit>, composer, 0)
                    composer.endGroup(false)
                }
            }
            6 -> {
                val vm = arg as FilterController
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val category = items[index] as String

                    composer.startGroup(141782261)
                    // Plain string equality against selectedGroup, so a null selectedGroup matches
                    // no item.
                    val selected = category == ((state as MutableValue).value as FilterUiState).selectedGroup

                    val argsChanged = composer.changedInstance(vm) or composer.changedValue(category)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = FilterClick(vm, category, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeHelpers.textChip(category, selected, onClick as Function0<Unit>, composer, 0)
                    composer.endGroup(false)
                }
            }
            7 -> {
                val onManage = state as Function2<String, Boolean, Unit>
                val alignment = SharedLambda.spacedAlignment
                val style = arg as SectionStyle
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items must be an ArrayList of ContentSection; any other list type fails
                    // this cast.
                    val item = (items as ArrayList<*>)[index] as ContentSection

                    composer.startGroup(1540733256)
                    val fullWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    emitNode(composer, ColumnLayouts.columnPolicy(Arrangements.columnDefault, Alignments.columnAlignment, composer, 0), fullWidth)

                    val headerWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    // The same horizontal padding is used for the header, the lazy row content and
                    // the error text, which keeps their left edges aligned.
                    val horizontalPadding = style.horizontalPadding
                    val header = androidx.compose.foundation.layout.a.i(headerWidth, horizontalPadding.toFloat(), 8.0f)
                    val headerPolicy = RowLayouts.rowPolicy(SpacedArrangement(10.0f, true, alignment), Alignments.rowAlignment, composer, 54)
                    emitNode(composer, headerPolicy, header)

                    // An accent bar 4 wide and 20 tall with a 2 rounding sits before the title in
                    // the header row.
                    val bar = UiKit.clip(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.p(base, 4.0f), 20.0f),
                        RoundShapes.rounded(2.0f)
                    )
                    val accent = AppColors.accent
                    BoxLayouts.emptyBox(androidx.compose.foundation.a.b(bar, accent, BasicShapes.rectangle), composer, 0)
                    val title = item.pluginName
                    val entries = item.results
                    TextKit.text(
                        title, null, ColorTools.textColor, Units.sp(18), FontWeights.bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    // The count is shown only for a non-empty section, and both branches open
                    // exactly one group.
                    if (!entries.isEmpty()) {
                        composer.startGroup(1604338115)
                        TextKit.text(
                            TextFormat.wrapCount(entries.size, "(", ")"), null, accent, Units.sp(14),
                            FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                        )
                    } else {
                        composer.startGroup(1570016713)
                    }
                    composer.endGroup(false)
                    composer.startGroup(1570016713)
                    composer.endGroup(false)
                    // Closes the header row node opened above.
                    composer.endGroup(true)

                    // A non-empty section renders a horizontal lazy row. An empty one shows
                    // item.error if it has one, and otherwise nothing.
                    if (!entries.isEmpty()) {
                        composer.startGroup(165267072)
                        val contentPadding = androidx.compose.foundation.layout.a.a(horizontalPadding.toFloat(), 2)
                        val spacing = style.itemSpacing
                        val arrangement = SpacedArrangement(spacing, true, alignment)
                        // The row content lambda is rebuilt only when the section or onManage
                        // changes, so the lazy row keeps the same item content otherwise.
                        val argsChanged = composer.changedInstance(item) or composer.changedValue(onManage)
                        var rowContent: Any? = composer.rememberedValue()
                        if (argsChanged || rowContent === emptySlot) {
                            rowContent = MultiActionLambda(2, item, onManage)
                            composer.updateRememberedValue(rowContent)
                        }
                        RowLists.lazyRow(
                            null, null, contentPadding, arrangement, null, null, false,
                            rowContent as Function1<Any?, Unit>, composer, 0, 235
                        )
                        composer.endGroup(false)
                    } else {
                        if (item.error != null) {
                            composer.startGroup(166063214)
                            val message = item.error
                            val messageColor = AppColors.secondaryText
                            val messageSize = Units.sp(13)
                            TextKit.text(
                                message, androidx.compose.foundation.layout.a.i(base, horizontalPadding.toFloat(), 6.0f),
                                messageColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3456, 0, 131056
                            )
                        } else {
                            composer.startGroup(130253285)
                        }
                        composer.endGroup(false)
                    }
                    // Closes the column node and then the item group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
            }
            8 -> {
                val onSelect = state as (MediaKaynak) -> Unit
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as MediaKaynak

                    composer.startGroup(-1858774002)
                    // Selected when the item id equals arg, which holds the selected source id.
                    val selected = item.id == (arg as String?)

                    val cached = composer.rememberedValue()
                    // The interaction holder comes from the slot. On the first composition the
                    // slot is empty and rememberNewInteraction supplies one; later passes reuse
                    // the stored holder, so the state collected from it persists.
                    val interaction = (if (cached === emptySlot) ComposeExtras.rememberNewInteraction(composer) else cached) as InteractionHolder
                    val interactionState = UiSupport.collectInteractionState(interaction, composer, 6)
                    // The indicator block is built only for the selected source. The unselected
                    // branch still opens and closes an empty group, so both paths leave a group at
                    // this position.
                    val indicator = if (selected) {
                        composer.startGroup(-1858385294)
                        val block = ComposableLambdas.rememberBlock(497427056, SelectedIndicator(selected, interactionState), composer)
                        composer.endGroup(false)
                        block
                    } else {
                        composer.startGroup(-1857987131)
                        composer.endGroup(false)
                        null
                    }
                    val colors = ItemDefaults.itemColors(1, composer)
                    val border = ItemDefaults.itemBorder(null, composer, 3)
                    val shape = ItemDefaults.itemShape()
                    val argsChanged = composer.changedValue(onSelect) or composer.changedInstance(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = ItemCallback(8, onSelect, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // The card and its content block receive the same interaction holder and
                    // collected state, so the content can follow the card's interaction.
                    ComposeHelpers.selectableCard(
                        selected, onClick as Function0<Unit>, null, false, indicator, null, colors, null, border, shape,
                        interaction,
                        ComposableLambdas.rememberBlock(761243875, SourceCardContent(item, selected, interactionState), composer),
                        composer, 0, 732
                    )
                    composer.endGroup(false)
                }
            }
            else -> {
                val onSelect = state as (KatalogDurumu) -> Unit
                val lib = arg as PluginScreenState
                if (skips(itemScope, index, composer, changed)) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as KatalogDurumu

                    composer.startGroup(1892536686)
                    // Null when the plugin is not in lib.installed; if several entries share the
                    // id, the first one is used.
                    val kuruluSurum = lib.installed.firstOrNull { it.pluginId == item.kayit.pluginId }?.surum
                    // The entry is selected when it is the active plugin.
                    val selected = lib.activePluginId == item.kayit.pluginId

                    val argsChanged = composer.changedValue(onSelect) or composer.changedInstance(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (argsChanged || onClick === emptySlot) {
                        onClick = ItemCallback(10, onSelect, item)
                        composer.updateRememberedValue(onClick)
                    }
                    CatalogRows.catalogRow(item, kuruluSurum, selected, onClick as Function0<Unit>, composer, 0)
                    composer.endGroup(false)
                }
            }
        }
    }

    // Skips the item when neither the scope nor the index changed and the composer allows skipping.
    private fun skips(itemScope: ListItemScope, index: Int, composer: UiComposer, changed: Int): Boolean {
        // Scope changes use bits 6 and index changes use bits 0x30. When the caller left those
        // bits unset, the composer is asked and records 4 or 2, and 32 or 16. Skipping needs dirty
        // and 0x93 to equal 146, meaning bits 2, 16 and 128 set and bit 1 clear. With changed =
        // 128 and nothing different, dirty becomes 146 and the item skips if the composer is
        // skipping. With changed = 0, bit 128 never appears, so the item always recomposes.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changedValue(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        return (dirty and 0x93) == 146 && composer.skipping
    }

    // Opens a layout node and applies its measure policy, locals, key hash and modifier.
    private fun emitNode(composer: UiComposer, measurePolicy: Any, modifier: UiModifier) {
        // The key hash and locals are read before startReusableNode, so they describe the caller's
        // position, and the modifier is materialized against that same composer state.
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = UiSupport.materializeModifier(composer, modifier)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        // A new node is created while inserting on the first composition; otherwise the node
        // already at this position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeHelpers.updateNode(composer, locals, NodeSetters.setLocals)
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash, which avoids rewriting it on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeExtras.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash)
        }
        // The modifier is applied last. emitNode leaves the node open, so each call must be
        // matched by an endGroup(true) in the caller.
        ComposeHelpers.updateNode(composer, materialized, NodeSetters.setModifier)
    }
}
