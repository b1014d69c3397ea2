package unnamed

/**
 * The navigation rail's handler on the favourites (kind 0) and settings (kind 3) screens: home,
 * live TV, films, series, then settings or favourites (the other of the two) run the five
 * callbacks in that order; the screen's own entry does nothing, and the rail itself opens the lists
 * and the recents (s33.t).
 */
class b33(
    private val onHome: Function0<*>?,
    private val onLive: Function0<*>?,
    private val onMovies: Function0<*>?,
    private val onSeries: Function0<*>?,
    private val onOther: Function0<*>?,
    private val kind: Int,
) : (b63) -> Unit {
    override fun invoke(destination: b63) {
        when (destination) {
            b63.HOME -> onHome?.invoke()
            b63.LIVE_TV -> onLive?.invoke()
            b63.MOVIES -> onMovies?.invoke()
            b63.SERIES -> onSeries?.invoke()
            b63.SETTINGS -> if (kind != 3) onOther?.invoke()
            b63.FAVORITES -> if (kind == 3) onOther?.invoke()
            b63.LISTELERIM, b63.SON_IZLENENLER -> Unit
        }
    }
}
