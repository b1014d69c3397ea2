package unnamed

/** Media3's PlayerView (the player surface with resizeMode). */
typealias ExoPlayerView = androidx.media3.ui.PlayerView
