package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A row of season chips (SeriesDetailContent's LazyRow content): SeasonItemLambda draws each; and the
 * TV's chip (SeasonChip) that SeasonItemLambda's other variant hands on to.
 */
class SeasonChips(
    private val seasons: List<*>,
    private val selectedSeason: Int,
    private val variant: Int,
    private val onSeasonClick: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(seasons.size) { index ->
        SeasonItemLambda(seasons, selectedSeason, variant, onSeasonClick).invoke(this, index, currentComposer, 0)
    }

    companion object {
        @JvmStatic
        fun seasonChip(season: Int, changed: Int, composer: Composer, onClick: Function0<*>, selected: Boolean) =
            composer.content { SeasonChip(season, selected) { onClick() } }
    }
}
