package unnamed

/**
 * The navigation rail's handler on the channel-list screens: each destination runs its callback;
 * the recents entry does nothing here, and the lists entry runs onOpenLists (a no-op by default).
 */
class NavCallbacks(
    private val onOpenHome: () -> Unit,
    private val onOpenLive: () -> Unit,
    private val onOpenMovies: () -> Unit,
    private val onOpenSeries: () -> Unit,
    private val onOpenFavorites: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val kind: Int,
    private val onOpenLists: () -> Unit = {},
) : (b63) -> Unit {
    override fun invoke(destination: b63) = when (destination) {
        b63.HOME -> onOpenHome()
        b63.LIVE_TV -> onOpenLive()
        b63.MOVIES -> onOpenMovies()
        b63.SERIES -> onOpenSeries()
        b63.FAVORITES -> onOpenFavorites()
        b63.SETTINGS -> onOpenSettings()
        // The user lists (kullanici_listeleri) where a screen hands them on; home does.
        b63.LISTELERIM -> onOpenLists()
        b63.SON_IZLENENLER -> Unit
    }
}
