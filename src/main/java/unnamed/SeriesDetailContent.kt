/*
 * Builds a media detail screen as the body of a column-scoped composable lambda, writing layout
 * nodes straight through the composer. invoke first lays out a header row and a content row with
 * the poster and an info column; the info column carries a play button for movies only. It then
 * fills the lower section with the first matching case: a progress indicator while loading, the
 * error text, season chips plus an episode list for a series that has seasons, or a movie
 * description. Each node follows the same open, create-or-reuse, set and close sequence, and each
 * conditional piece opens its own replace group, so begin and end calls must stay paired in
 * exactly this order. Click handlers and list contents are remembered in the composer and rebuilt
 * only when their inputs change. The episode order comes from the shared sortDescending state,
 * which the toggle button flips and the next pass reads.
 */
package unnamed

import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/**
 * Holds the screen state and callbacks supplied by the caller. The object is itself the content
 * function, so the composer calls invoke with the column scope and a change mask. sortDescending
 * is a MutableState, so writes from the sort toggle are seen by any composition that reads its
 * value.
 */
class SeriesDetailContent(
    @JvmField val isLoading: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val mediaItem: MediaItem,
    @JvmField val detail: MediaDetailData?,
    @JvmField val selectedSeason: Int,
    @JvmField val onSeasonSelected: (Int) -> Unit,
    @JvmField val onEpisodeClick: (MediaDetailData, MediaItem, EpisodeItem, List<EpisodeItem>) -> Unit,
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onPlayClick: (String, String, String?, Int?, EpisodeItem?, List<EpisodeItem>?) -> Unit,
    @JvmField val sortDescending: androidx.compose.runtime.MutableState<Boolean>
) : (androidx.compose.foundation.layout.ColumnScope, UiComposer, Int) -> Unit {
    /**
     * Emits the whole screen in one pass. The scope parameter is not read; the layout scopes used
     * below come from RowLayoutScope and ColumnLayoutScope instead.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: UiComposer, changed: Int) {
        val centerVertically = Alignments.centerVertically
        val centerAlignment = Alignments.center
        val alignStart = LayoutLambda.alignStart
        // The body is skipped only when the masked bits equal 16 and the composer reports it may
        // skip. For example, changed = 16 gives 16 and 17 = 16, so the body can be skipped;
        // changed = 17 gives 17, so it is drawn.
        if ((changed and 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Every modifier chain below starts from this base instance, so each child's modifiers
            // are built fresh rather than derived from the root's.
            val modifier = ModifierRoot.INSTANCE
            val rootModifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.e(modifier, 1.0f), 0.85f),
                20.0f, 0.0f, 2
            )
            val startAlignment = Alignments.start
            val topArrangement = Arrangements.top
            // Root column
            val rootPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
            // The key hash, the current locals and the materialized modifier are read before the
            // node is opened; they are written onto it right after creation or reuse.
            val rootKeyHash = composer.compositeKeyHash
            val rootLocals = composer.currentLocals()
            val rootMaterialized = UiHelpers.materializeModifier(composer, rootModifier)
            val factory = NodeOps.factory
            // Opening a node: a new node is created from the factory only while the composer is
            // inserting, otherwise the existing one is reused. Each opened node must later be
            // closed by a matching composer.end(true), or the nesting of every later sibling
            // shifts.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // The measure policy, locals, key hash and modifier are written in this order for
            // every node in this function.
            Updaters.set(composer, rootPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updaters.set(composer, rootLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insert, or when the value remembered at this slot
            // differs from the current hash, so an unchanged node skips the write.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                KeyHashes.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            Updaters.set(composer, rootMaterialized, setModifier)

            // Header row with the page title and the close button
            val headerModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7
            )
            val spaceBetween = Arrangements.spaceBetween
            // The header uses spaceBetween, so the title text sits at one end and the close button
            // at the other.
            val headerPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composer.compositeKeyHash
            val headerLocals = composer.currentLocals()
            val headerMaterialized = UiHelpers.materializeModifier(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, headerPolicy, setMeasurePolicy)
            Updaters.set(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                KeyHashes.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            Updaters.set(composer, headerMaterialized, setModifier)
            val playable = this.mediaItem
            // The header label is one of two fixed strings, picked by isMovie on the item.
            val str = if (playable.isMovie()) "Film Detayı" else "Dizi Detayı"
            val primary = Palette.primary
            val headerSize = UiKit.sp(13)
            val bold = FontWeights.bold
            Texts.text(str, null, primary, headerSize, bold, null, UiKit.sp(1), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898)
            val closeModifier = androidx.compose.foundation.layout.c.m(modifier, 28.0f)
            val closeIcon = DetailIcons.close
            // onBackClick is passed directly as the close button's action, with no wrapping
            // lambda.
            IconButtons.iconButton(onBackClick, closeModifier, false, null, closeIcon, composer, 196656, 28)
            // This closes the header row, so the following content row becomes the root column's
            // next child.
            composer.end(true)

            // Row holding the poster and the info column
            val contentRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
            // Puts 16 between the poster box and the info column.
            val contentRowSpacing = SpacedArrangement(16.0f, true, alignStart)
            val topAlignment = Alignments.top
            val contentRowPolicy = RowPolicies.rowPolicy(contentRowSpacing, topAlignment, composer, 6)
            val contentRowKeyHash = composer.compositeKeyHash
            val contentRowLocals = composer.currentLocals()
            val contentRowMaterialized = UiHelpers.materializeModifier(composer, contentRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, contentRowPolicy, setMeasurePolicy)
            Updaters.set(composer, contentRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentRowKeyHash) {
                KeyHashes.applyKeyHash(contentRowKeyHash, composer, contentRowKeyHash, setKeyHash)
            }
            Updaters.set(composer, contentRowMaterialized, setModifier)

            // Poster box
            val posterModifier = Decorations.border(
                Decorations.clip(
                    androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.p(modifier, 110.0f), 160.0f),
                    CornerShapes.rounded(14.0f)
                ),
                1.0f, UiHelpers.colorFromInt(872415231), CornerShapes.rounded(14.0f)
            )
            val posterPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val posterKeyHash = composer.compositeKeyHash
            val posterLocals = composer.currentLocals()
            val posterMaterialized = UiHelpers.materializeModifier(composer, posterModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, posterPolicy, setMeasurePolicy)
            Updaters.set(composer, posterLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != posterKeyHash) {
                KeyHashes.applyKeyHash(posterKeyHash, composer, posterKeyHash, setKeyHash)
            }
            Updaters.set(composer, posterMaterialized, setModifier)
            val d = this.detail
            // Prefers the detail's poster. If detail is null, or its poster is null, the list
            // item's poster is used instead.
            val poster = d?.poster ?: playable.poster
            val title = playable.title
            val boxScope = androidx.compose.foundation.layout.b.a
            PosterImages.poster(poster, title, boxScope.b(), ContentScales.crop, composer, 1572864, 4024)
            val rating = playable.rating
            // Each branch opens a replace group with its own key, even the empty one, so adding or
            // removing the badge swaps group contents instead of reusing a mismatched slot.
            if (rating == null) {
                composer.startReplaceGroup(-1738408883)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1738408882)
                // The rating is widened to Double and given to RatingBadgeContent. The surface
                // holding it is placed with Alignments.topEnd inside the poster box.
                val ratingValue = rating.toDouble()
                val badgeColor = ColorUtils.withAlpha(0.75f, ColorUtils.black)
                val badgeShape = CornerShapes.roundedCorners(0.0f, 0.0f, 0.0f, 8.0f, 7)
                Surfaces.surface(
                    boxScope.a(modifier, Alignments.topEnd), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberLambda(-318659463, RatingBadgeContent(ratingValue), composer), composer,
                    12583296, 120
                )
                composer.end(false)
            }
            // Closes the poster box, including the rating badge when it was drawn.
            composer.end(true)

            // Info column next to the poster
            val rowScope = RowLayoutScope.INSTANCE
            // weight(1.0f, true) on the row scope gives the info column the row width left over
            // after the poster and the 16 spacing.
            val infoModifier = androidx.compose.foundation.layout.c.g(rowScope.weight(modifier, 1.0f, true), 160.0f)
            // The column uses spaceBetween, so its children, the text column and, for movies, the
            // button row, are pushed apart vertically.
            val infoPolicy = ColumnPolicies.columnPolicy(spaceBetween, startAlignment, composer, 6)
            val infoKeyHash = composer.compositeKeyHash
            val infoLocals = composer.currentLocals()
            val infoMaterialized = UiHelpers.materializeModifier(composer, infoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, infoPolicy, setMeasurePolicy)
            Updaters.set(composer, infoLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                KeyHashes.applyKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            Updaters.set(composer, infoMaterialized, setModifier)

            // An inner column groups title, badges, genres and description, so the outer
            // spaceBetween treats them as a single child.
            val textPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
            val textKeyHash = composer.compositeKeyHash
            val textLocals = composer.currentLocals()
            val textMaterialized = UiHelpers.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, textPolicy, setMeasurePolicy)
            Updaters.set(composer, textLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                KeyHashes.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            Updaters.set(composer, textMaterialized, setModifier)
            val detailTitle = d?.title
            // Uses the detail title only when it is non-null and not blank. For example, detail
            // title "  " falls back to mediaItem.title, and so does a null detail.
            var displayTitle = if (detailTitle != null) (if (!detailTitle.isBlank()) detailTitle else playable.title) else playable.title
            if (displayTitle == null) {
                displayTitle = playable.title
            }
            Texts.text(displayTitle, null, ColorUtils.white, UiKit.sp(18), bold, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 200064, 3120, 120786)
            UiKit.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 4.0f))

            // Type badge and year
            val badgeRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(8.0f, true, alignStart), centerVertically, composer, 54)
            val badgeRowKeyHash = composer.compositeKeyHash
            val badgeRowLocals = composer.currentLocals()
            val badgeRowMaterialized = UiHelpers.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, badgeRowPolicy, setMeasurePolicy)
            Updaters.set(composer, badgeRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeRowKeyHash) {
                KeyHashes.applyKeyHash(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash)
            }
            Updaters.set(composer, badgeRowMaterialized, setModifier)
            // The type badge background is primary at 0.2 alpha for movies and secondary at 0.2
            // alpha otherwise. Its content comes from ItemLambda(3, playable).
            val typeColor = if (playable.isMovie()) {
                ColorUtils.withAlpha(0.2f, primary)
            } else {
                ColorUtils.withAlpha(0.2f, Palette.secondary)
            }
            Surfaces.surface(
                null, CornerShapes.rounded(6.0f), typeColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.rememberLambda(-211297701, ItemLambda(3, playable), composer), composer,
                12582912, 121
            )
            val year = playable.year
            // The year text is emitted only when year is non-null. toInt() runs before toString(),
            // so the printed value is always an integer.
            if (year == null) {
                composer.startReplaceGroup(-363966012)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-363966011)
                Texts.text(year.toInt().toString(), null, Palette.muted, UiKit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                composer.end(false)
            }
            // Closes the badge row; the spacer after it belongs to the text column.
            composer.end(true)
            UiKit.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0f))
            // Set to Unit only when a movie description list is drawn in the lower section; it
            // decides there whether a filler spacer is needed.
            var unit: Unit? = null
            // Blank genre text counts as missing. For example, "   " becomes null and no genre
            // line or group content is emitted.
            val genresText = d?.genresText?.takeUnless { it.isBlank() }
            if (genresText == null) {
                composer.startReplaceGroup(-1635227301)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1635227300)
                Texts.text(genresText, null, Palette.muted, UiKit.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818)
                composer.end(false)
            }
            // Only non-movies show the description here, behind a 6 spacer. A fixed fallback
            // string is used while detail or its description is null.
            if (!playable.isMovie()) {
                composer.startReplaceGroup(-1633560337)
                UiKit.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0f))
                val description = d?.description ?: "İçerik açıklaması yükleniyor..."
                Texts.text(description, null, Palette.muted, UiKit.sp(12), null, null, 0L, null, UiKit.sp(16), 2, false, 3, 0, null, composer, 3456, 3126, 119794)
            } else {
                composer.startReplaceGroup(-1645465112)
            }
            // This single end closes whichever of the two replace groups the branch above opened.
            composer.end(false)
            // Closes the text column, so the optional button row becomes the info column's second
            // child.
            composer.end(true)

            // Play button, only for movies
            val isMovie = playable.isMovie()
            // loading is read once here and reused for both the play button state and the
            // lower-section choice, so both agree within a pass.
            val loading = this.isLoading
            val empty = ComposerMarkers.empty
            if (isMovie) {
                composer.startReplaceGroup(-2121427284)
                val buttonRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                val buttonRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(8.0f, true, alignStart), topAlignment, composer, 6)
                val buttonRowKeyHash = composer.compositeKeyHash
                val buttonRowLocals = composer.currentLocals()
                val buttonRowMaterialized = UiHelpers.materializeModifier(composer, buttonRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, buttonRowPolicy, setMeasurePolicy)
                Updaters.set(composer, buttonRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                    KeyHashes.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                }
                Updaters.set(composer, buttonRowMaterialized, setModifier)
                // The button is enabled only when not loading and the detail has a non-blank
                // streamUrl. For example, loading = false with streamUrl "" disables it, and any
                // loading = true disables it.
                val playEnabled = if (!loading) {
                    val streamUrl = d?.streamUrl
                    streamUrl != null && !streamUrl.isBlank()
                } else {
                    false
                }
                val buttonPadding = androidx.compose.foundation.layout.a.a(12.0f, 2)
                val buttonModifier = androidx.compose.foundation.layout.c.g(rowScope.weight(modifier, 1.0f, true), 40.0f)
                // Uses `or` rather than `||`, so all three changed checks run on every pass.
                // PlayAction is rebuilt when the detail instance, onPlayClick or the item changes,
                // or when nothing has been remembered yet.
                val playChanged = composer.changedInstance(d) or composer.changed(onPlayClick) or composer.changed(playable)
                var onPlay = composer.rememberedValue()
                if (playChanged || onPlay === empty) {
                    onPlay = PlayAction(d, onPlayClick, playable, 0)
                    composer.updateRememberedValue(onPlay)
                }
                // The button's content is SortSheetContent(1, loading), so its look can follow the
                // loading flag even while the button is disabled.
                Buttons.button(
                    onPlay as () -> Unit, buttonModifier, playEnabled, true, 0L, null, null, buttonPadding,
                    ComposableLambdas.rememberLambda(-1645619577, SortSheetContent(1, loading), composer), composer,
                    113249280, 112
                )
                // Closes the button row. The end on the next line closes the movie or non-movie
                // replace group.
                composer.end(true)
            } else {
                composer.startReplaceGroup(-2134068526)
            }
            composer.end(false)
            // These two ends close the info column and then the content row. Skipping either would
            // nest the spacer and the lower section inside the row.
            composer.end(true)
            composer.end(true)
            UiKit.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 16.0f))

            // Lower section: loading indicator, error, season list or movie description
            val columnScope = ColumnLayoutScope.INSTANCE
            // The lower section picks the first matching case: loading, then error, then a series
            // with non-null seasons, then a movie, and otherwise an empty filler.
            if (loading) {
                composer.startReplaceGroup(2054428074)
                // The loading box gets the same fillWeight treatment as the other lower-section
                // branches, and the circular indicator is centered in it.
                val loadingModifier = ColumnLayoutScope.fillWeight(columnScope, androidx.compose.foundation.layout.c.e(modifier, 1.0f))
                val loadingPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                val loadingKeyHash = composer.compositeKeyHash
                val loadingLocals = composer.currentLocals()
                val loadingMaterialized = UiHelpers.materializeModifier(composer, loadingModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, loadingPolicy, setMeasurePolicy)
                Updaters.set(composer, loadingLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                    KeyHashes.applyKeyHash(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
                }
                Updaters.set(composer, loadingMaterialized, setModifier)
                ProgressIndicators.circular(null, primary, 0.0f, 0L, 0, composer, 48, 29)
                composer.end(true)
                composer.end(false)
            } else {
                val error = this.errorMessage
                // An error message is shown only when not loading; while loading, a non-null
                // errorMessage is ignored.
                if (error != null) {
                    composer.startReplaceGroup(2054769167)
                    val errorModifier = ColumnLayoutScope.fillWeight(columnScope, androidx.compose.foundation.layout.c.e(modifier, 1.0f))
                    val errorPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                    val errorKeyHash = composer.compositeKeyHash
                    val errorLocals = composer.currentLocals()
                    val errorMaterialized = UiHelpers.materializeModifier(composer, errorModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, errorPolicy, setMeasurePolicy)
                    Updaters.set(composer, errorLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != errorKeyHash) {
                        KeyHashes.applyKeyHash(errorKeyHash, composer, errorKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, errorMaterialized, setModifier)
                    Texts.text(error, null, UiHelpers.colorFromLong(4294922834L), UiKit.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    composer.end(true)
                    composer.end(false)
                } else if (playable.isSeries() && d?.seasons != null) {
                    composer.startReplaceGroup(2055317557)
                    val seasons: Map<String, List<EpisodeItem>> = d!!.seasons!!
                    val seasonNumbers = ArrayList<Int>()
                    // Season keys are parsed as integers and non-numeric keys are dropped. Sorting
                    // then uses numeric order, so keys "10", "2" and "x" give [2, 10].
                    for (key in seasons.keys) {
                        val number = key.toIntOrNull()
                        if (number != null) {
                            seasonNumbers.add(number)
                        }
                    }
                    val sortedSeasons = seasonNumbers.sorted()
                    // When no key parses, the chips and list are replaced by a centered
                    // empty-state message in its own box.
                    if (!sortedSeasons.isEmpty()) {
                        composer.startReplaceGroup(2055544880)
                        Texts.text(
                            "Sezonlar", androidx.compose.foundation.layout.a.l(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                            ColorUtils.white, UiKit.sp(14), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 200118, 0, 131024
                        )
                        val chipSpacing = SpacedArrangement(8.0f, true, alignStart)
                        val chipsModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                        val season = this.selectedSeason
                        // SeasonChips is rebuilt when the season list instance, the selected
                        // season or onSeasonSelected changes. The chips row reports picks through
                        // onSeasonSelected rather than changing the selection itself.
                        val chipsChanged = composer.changedInstance(sortedSeasons) or composer.changedInt(season) or composer.changed(onSeasonSelected)
                        var chipsContent = composer.rememberedValue()
                        if (chipsChanged || chipsContent === empty) {
                            chipsContent = SeasonChips(sortedSeasons, season, 0, onSeasonSelected)
                            composer.updateRememberedValue(chipsContent)
                        }
                        LazyLists.row(chipsModifier, null, null, chipSpacing, null, null, false, chipsContent as (Any?) -> Unit, composer, 24582, 238)
                        UiKit.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 12.0f))
                        // Episodes are looked up by the selected season's string form. For
                        // example, selectedSeason 3 reads key "3". A missing key, including a
                        // selected season absent from the map, yields an empty list and a count of
                        // 0.
                        val seasonEpisodes = seasons[season.toString()]
                        val episodes = seasonEpisodes ?: emptyList()
                        val state = this.sortDescending
                        // asReversed returns a reversed view without copying. For example, [e1,
                        // e2, e3] with sortDescending true is shown as [e3, e2, e1].
                        val orderedEpisodes = if (state.value) episodes.asReversed() else episodes

                        // Episode count header with the sort toggle
                        val episodesHeaderModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.c.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7
                        )
                        val episodesHeaderPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                        val episodesHeaderKeyHash = composer.compositeKeyHash
                        val episodesHeaderLocals = composer.currentLocals()
                        val episodesHeaderMaterialized = UiHelpers.materializeModifier(composer, episodesHeaderModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(NodeOps.factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, episodesHeaderPolicy, NodeOps.setMeasurePolicy)
                        Updaters.set(composer, episodesHeaderLocals, NodeOps.setLocals)
                        if (composer.inserting || composer.rememberedValue() != episodesHeaderKeyHash) {
                            KeyHashes.applyKeyHash(episodesHeaderKeyHash, composer, episodesHeaderKeyHash, NodeOps.setKeyHash)
                        }
                        Updaters.set(composer, episodesHeaderMaterialized, NodeOps.setModifier)
                        // The count comes from the unreversed list. For season 2 with 8 episodes,
                        // this builds "2. Sezon Bölümleri (8 Bölüm)".
                        val episodesHeader = "$season. Sezon Bölümleri (${episodes.size} Bölüm)"
                        Texts.text(
                            episodesHeader, rowScope.weight(modifier, 1.0f, true), Palette.muted, UiKit.sp(12),
                            FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024
                        )
                        // The toggle lambda is built only on the first pass and reused afterwards.
                        // It captures the sortDescending state object passed in at that time.
                        var toggleSort = composer.rememberedValue()
                        if (toggleSort === empty) {
                            toggleSort = StateLambda(state, 12)
                            composer.updateRememberedValue(toggleSort)
                        }
                        // The button content gets the current state.value, so its label can change
                        // with the order. The list order itself changes on the next pass through
                        // orderedEpisodes.
                        TextButtons.textButton(
                            toggleSort as () -> Unit, null, false, null, null, androidx.compose.foundation.layout.PaddingValues(10.0f.dp, 4.0f.dp, 10.0f.dp, 4.0f.dp),
                            ComposableLambdas.rememberLambda(1890466210, SortSheetContent(3, state.value), composer), composer,
                            817889286, 382
                        )
                        // Closes the header row; the episode list below is a sibling that fills
                        // the remaining weight.
                        composer.end(true)
                        val listSpacing = SpacedArrangement(8.0f, true, alignStart)
                        val listModifier = ColumnLayoutScope.fillWeight(columnScope, androidx.compose.foundation.layout.c.e(modifier, 1.0f))
                        // The list content is rebuilt when the ordered list, the click callback,
                        // the detail, the item or the original list changes. EpisodeListLambda
                        // gets both the displayed order and the original season order.
                        val listChanged = composer.changedInstance(orderedEpisodes) or composer.changed(onEpisodeClick) or
                            composer.changedInstance(d) or composer.changed(playable) or composer.changedInstance(episodes)
                        var listContent = composer.rememberedValue()
                        if (listChanged || listContent === empty) {
                            listContent = EpisodeListLambda(orderedEpisodes, onEpisodeClick, d, playable, episodes, 3)
                            composer.updateRememberedValue(listContent)
                        }
                        LazyLists.column(listModifier, null, null, listSpacing, null, null, false, listContent as (Any?) -> Unit, composer, 24576, 238)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2060125967)
                        // The empty-state box uses fillWeight on the plain base modifier, unlike
                        // the loading and error boxes.
                        val emptyModifier = ColumnLayoutScope.fillWeight(columnScope, modifier)
                        val emptyPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                        val emptyKeyHash = composer.compositeKeyHash
                        val emptyLocals = composer.currentLocals()
                        val emptyMaterialized = UiHelpers.materializeModifier(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(NodeOps.factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, emptyPolicy, NodeOps.setMeasurePolicy)
                        Updaters.set(composer, emptyLocals, NodeOps.setLocals)
                        if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                            KeyHashes.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, NodeOps.setKeyHash)
                        }
                        Updaters.set(composer, emptyMaterialized, NodeOps.setModifier)
                        Texts.text("Bu dizi için henüz bölüm bulunmuyor.", null, Palette.muted, UiKit.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                        composer.end(true)
                        composer.end(false)
                    }
                    composer.end(false)
                } else if (playable.isMovie()) {
                    composer.startReplaceGroup(2060440710)
                    // A movie description is drawn only when it is non-null and not blank. It is
                    // placed in a lazy column, so long text can scroll inside the weighted area.
                    val description = d?.description?.takeUnless { it.isBlank() }
                    if (description == null) {
                        composer.startReplaceGroup(2060823373)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2060823374)
                        val descriptionModifier = ColumnLayoutScope.fillWeight(columnScope, modifier)
                        // DescriptionLambda is rebuilt only when the description text changes, per
                        // changed(description).
                        val descriptionChanged = composer.changed(description)
                        var descriptionContent = composer.rememberedValue()
                        if (descriptionChanged || descriptionContent === empty) {
                            descriptionContent = DescriptionLambda(description, 0)
                            composer.updateRememberedValue(descriptionContent)
                        }
                        LazyLists.column(descriptionModifier, null, null, null, null, null, false, descriptionContent as (Any?) -> Unit, composer, 0, 254)
                        composer.end(false)
                        // Marks that the weighted description list was emitted, so the filler
                        // spacer below is skipped.
                        unit = Unit
                    }
                    // Without a description, a weighted spacer keeps the lower region filled, as
                    // in the last else branch.
                    if (unit == null) {
                        composer.startReplaceGroup(-1318969593)
                        UiKit.spacer(composer, ColumnLayoutScope.fillWeight(columnScope, modifier))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1318996749)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2061674107)
                    // This branch covers any item that matched none of the checks above, such as a
                    // series whose seasons are null.
                    UiKit.spacer(composer, ColumnLayoutScope.fillWeight(columnScope, modifier))
                    composer.end(false)
                }
            }
            // Closes the root column; every node and group opened above must already be closed by
            // now.
            composer.end(true)
        }
    }
}
