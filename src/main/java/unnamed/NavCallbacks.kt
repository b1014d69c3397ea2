package unnamed

/**
 * The navigation rail's handler on the channel-list screens: each destination runs its callback;
 * the rail itself opens the user lists and the recents (s33.t).
 */
class NavCallbacks(
    private val onOpenHome: () -> Unit,
    private val onOpenLive: () -> Unit,
    private val onOpenMovies: () -> Unit,
    private val onOpenSeries: () -> Unit,
    private val onOpenFavorites: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val kind: Int,
) : (b63) -> Unit {
    override fun invoke(destination: b63) = when (destination) {
        b63.HOME -> onOpenHome()
        b63.LIVE_TV -> onOpenLive()
        b63.MOVIES -> onOpenMovies()
        b63.SERIES -> onOpenSeries()
        b63.FAVORITES -> onOpenFavorites()
        b63.SETTINGS -> onOpenSettings()
        b63.LISTELERIM, b63.SON_IZLENENLER -> Unit
    }
}
