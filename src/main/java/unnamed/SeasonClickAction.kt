package unnamed

/** A season chip's click (SeasonItemLambda): the season to onSeasonClick. */
class SeasonClickAction(private val season: Int, private val variant: Int, private val onSeasonClick: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSeasonClick as (Int) -> Any?)(season)
    }
}
