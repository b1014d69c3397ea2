package unnamed

/**
 * The player's settings-row actions, by kind: 3 mutes or unmutes, 28 moves to the next speed of
 * [PlaybackSpeeds.options] (after the last comes the first).
 */
class PlayerAction(private val player: PlayerController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                player.videoInfo.value = !player.videoInfo.value
                player.playerEngine.player.volume = if (player.videoInfo.value) 0.0f else 1.0f
            }
            28 -> {
                val options = PlaybackSpeeds.options
                player.setSpeed(options[(options.indexOf(player.uiState.value.speed) + 1) % options.size])
            }
        }
    }
}
