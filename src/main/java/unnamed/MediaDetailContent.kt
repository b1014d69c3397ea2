/*
 * Shows one media item as a dimmed full-screen overlay holding a rounded card. The card has a
 * fixed-width left panel and a flexible right panel. The left panel shows the poster, rating,
 * title, type tag, year, genres and description, plus a play button for movies; the right panel
 * shows a spinner, an error, the season and episode browser, or a movie hint. `item` is always
 * present, while `detail` may be null, and where `detail` has a value it overrides the matching
 * `item` value. Every user action goes out through the callbacks, and the caller owns
 * `selectedSeason` and `sortDescending`; this code writes only the sort toggle. The shared
 * `controller` focus requester goes on the play button for movies or on the first episode card for
 * series, and a `LaunchedEffect` requests focus once that target exists.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

@Composable
fun MediaDetailContent(
    layoutStyle: Dimensions,
    item: MediaItem,
    loading: Boolean,
    detail: MediaDetailData?,
    controller: FocusRequesterHolder,
    onPlay: (String, String, String?, Int?, EpisodeItem?, List<EpisodeItem>?) -> Unit,
    errorMessage: String?,
    selectedSeason: Int,
    onEpisodeClick: (MediaDetailData, MediaItem, EpisodeItem, List<EpisodeItem>) -> Unit,
    onWatchlistClick: () -> Unit,
    onSeasonSelect: (Int) -> Unit,
    sortDescending: MutableState<Boolean>
) {
    val isSmallScreen = layoutStyle.isSmallScreen
    val isLargeScreen = layoutStyle.isLargeScreen
    // Small screens let the card use 94% of the width instead of 88%, leaving less dimmed margin.
    val safeWidthRatio = if (isSmallScreen) 0.94f else 0.88f
    val textSecondary = AppColors.TextSecondary

    // Dimmed backdrop with the detail card centered on top
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)),
        contentAlignment = Alignment.Center
    ) {
        // The card's height depends on the screen class: 92% of the overlay on large screens,
        // otherwise 86%. Its padding comes from `layoutStyle`.
        Row(
            modifier = Modifier
                .fillMaxWidth(safeWidthRatio)
                .fillMaxHeight(if (isLargeScreen) 0.92f else 0.86f)
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFF10141E))
                .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(18.dp))
                .padding(horizontal = layoutStyle.horizontalPadding.dp, vertical = layoutStyle.verticalPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(if (isSmallScreen) 14.dp else 22.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The left panel has the fixed `sidePanelWidth` and full height, and the right panel
            // takes whatever width remains.
            Column(
                modifier = Modifier.width(layoutStyle.sidePanelWidth).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                // `weight(1f)` gives this scrolling column the height left over after the movie
                // play section below it. Long text therefore scrolls inside it instead of pushing
                // the button off the card.
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(layoutStyle.posterHeight)
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(12.dp))
                    ) {
                        // The loaded poster is preferred, and the `item` poster is used while
                        // `detail` is null or has no poster.
                        val displayPoster = detail?.poster ?: item.poster
                        AsyncImage(
                            model = displayPoster,
                            contentDescription = item.title,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop
                        )

                        item.rating?.let { rating ->
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .clip(RoundedCornerShape(bottomStart = 10.dp))
                                    .background(Color.Black.copy(alpha = 0.8f))
                            ) {
                                Text(
                                    text = "★ ${rating.toDouble()}",
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = Color(0xFFFFC107),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(if (isLargeScreen) 10.dp else 14.dp))

                    // A blank loaded title also falls back to `item.title` here. The `onPlay` call
                    // below falls back only when the title is null.
                    val titleToShow = detail?.title?.takeIf { it.isNotBlank() } ?: item.title

                    Text(
                        text = titleToShow,
                        color = Color.White,
                        fontSize = if (isSmallScreen) 17.sp else 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only `isMovie()` is checked, so any item that is not a movie gets the
                        // series colour and the series label.
                        val typeColor = if (item.isMovie()) AppColors.Accent else AppColors.SeriesAccent
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(typeColor.copy(alpha = 0.2f))
                        ) {
                            val typeLabel = if (item.isMovie()) "FİLM" else "DİZİ"
                            Text(
                                text = typeLabel,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                                color = typeColor,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }

                        // `toInt()` drops any fractional part before display, so a year value of
                        // 2021.0 renders as "2021".
                        item.year?.let { year ->
                            Text(
                                text = year.toInt().toString(),
                                color = textSecondary,
                                fontSize = 13.sp
                            )
                        }
                    }

                    // The genres line and its spacer are both skipped when the genres text is null
                    // or blank, so no empty gap is left.
                    detail?.genresText?.takeIf { it.isNotBlank() }?.let { genres ->
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = genres,
                            color = textSecondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // A placeholder text is shown when the description is missing or blank.
                    val description = detail?.description?.takeIf { it.isNotBlank() } ?: "İçerik açıklaması..."
                    Text(
                        text = description,
                        color = textSecondary,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (isLargeScreen) 3 else 4
                    )
                }

                // This section sits outside the weighted scrolling column, so the play button
                // stays visible below it whatever the description length.
                if (item.isMovie()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // The button is enabled only when `detail` has a non-blank stream URL and
                        // nothing is loading. While loading, its label switches to the loading
                        // text.
                        DimensionsProvider.PlayButton(
                            text = if (loading) "Yükleniyor..." else "Hemen İzle",
                            icon = PlayIcons.createPlayArrowIcon(),
                            enabled = detail?.streamUrl.isNullOrBlank().not() && !loading,
                            focusRequester = controller,
                            onClick = {
                                if (detail != null) {
                                    // `onClick` repeats the null and blank checks itself, and the
                                    // local copy lets the compiler smart-cast the URL to non-null.
                                    // A movie passes null for the season, episode and episode-list
                                    // arguments.
                                    val streamUrl = detail.streamUrl
                                    if (!streamUrl.isNullOrBlank()) {
                                        onPlay(
                                            streamUrl,
                                            detail.title ?: item.title,
                                            detail.poster ?: item.poster,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                }
                            }
                        )
                    }
                    // The effect is keyed on `loading` and `detail`, so it re-runs when loading
                    // finishes or new detail arrives. It moves focus to the play button only once
                    // detail is present, even if the button is still disabled because the URL is
                    // blank.
                    LaunchedEffect(loading, detail) {
                        if (!loading && detail != null) {
                            controller.requestFocus()
                        }
                    }
                }
            }

            Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `weight(1f)` lets the header shrink and ellipsize while the watchlist button
                    // keeps its own size. The header text depends on whether the item is a movie.
                    Text(
                        text = if (item.isMovie()) "Film Bilgisi" else "Sezonlar ve Bölümler",
                        modifier = Modifier.weight(1f).padding(end = 12.dp),
                        color = AppColors.Accent,
                        fontSize = if (isSmallScreen) 16.sp else 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    DimensionsProvider.WatchlistButton(
                        onClick = onWatchlistClick
                    )
                }

                Spacer(modifier = Modifier.height(if (isLargeScreen) 10.dp else 16.dp))

                // Loading wins over everything else: the spinner is drawn and `return@Column`
                // skips the error and content branches below, even if `errorMessage` is set.
                if (loading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AppColors.Accent)
                    }
                    return@Column
                }

                // An error replaces all right-panel content, but only once loading has finished.
                if (errorMessage != null) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = errorMessage,
                            color = Color(0xFFFF5252),
                            fontSize = 15.sp
                        )
                    }
                    return@Column
                }

                // The series browser needs both a series item and a non-null seasons map, and the
                // null check smart-casts `detail` for the code inside.
                if (item.isSeries() && detail?.seasons != null) {
                    val seasonsMap = detail.seasons
                    // Season keys are strings. Keys that do not parse as integers are dropped, and
                    // the rest are sorted numerically, so keys "10", "2", "x" give [2, 10].
                    val seasonNumbers = seasonsMap.keys
                        .mapNotNull { it.toIntOrNull() }
                        .sorted()

                    // If no key parses as a number, a "no episodes" message takes the whole area
                    // instead of the chips and list.
                    if (seasonNumbers.isNotEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LazyRow(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // A chip is marked selected only if it equals `selectedSeason`. If
                                // the caller's value matches none of them, no chip is highlighted.
                                items(seasonNumbers) { season ->
                                    SeasonChip(
                                        season = season,
                                        selected = season == selectedSeason,
                                        onClick = { onSeasonSelect(season) }
                                    )
                                }
                            }
                            // Flipping the shared `MutableState` recomposes this function, which
                            // re-derives the display order below.
                            DimensionsProvider.SortButton(
                                descending = sortDescending.value,
                                onClick = { sortDescending.value = !sortDescending.value }
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // The selected season is looked up by its string form. A season with no
                        // entry yields an empty list, so no cards are drawn and the focus effect
                        // does nothing.
                        val episodes = seasonsMap[selectedSeason.toString()] ?: emptyList()
                        // `asReversed()` is a reversed view over the same list, not a copy.
                        // `episodes` keeps its original order.
                        val sortedEpisodes = if (sortDescending.value) episodes.asReversed() else episodes

                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // The focus requester goes to whichever card is first in display
                            // order, so in descending order the last episode of the season gets
                            // it.
                            itemsIndexed(sortedEpisodes) { index, episode ->
                                EpisodeCard(
                                    episode = episode,
                                    focusRequester = if (index == 0) controller else null,
                                    onClick = { onEpisodeClick(detail, item, episode, episodes) }
                                )
                            }
                        }

                        // Keyed on the season and its episode list, this effect moves focus to the
                        // first card after a season change, but only when that season has
                        // episodes.
                        LaunchedEffect(selectedSeason, episodes) {
                            if (episodes.isNotEmpty()) {
                                controller.requestFocus()
                            }
                        }
                    } else {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                text = "Bu dizi için bölüm bulunamadı.",
                                color = textSecondary,
                                fontSize = 14.sp
                            )
                        }
                    }
                } else if (item.isMovie()) {
                    // A movie has no browser, so the right panel shows a hint that points to the
                    // play button in the left panel.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0x0DFFFFFF))
                            .padding(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Film hazır! Sol taraftaki 'Hemen İzle' butonuna basarak oynatmaya başlayabilirsiniz.",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
        }
    }
}
