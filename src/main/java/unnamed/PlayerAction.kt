package unnamed

/**
 * The player screen's actions, by kind: 3 mutes or unmutes, 19 is a tap on the video, 20, 21 and
 * 29 close the quality, speed and audio/subtitle dialogs, 25 and 26 play or pause, 27 (the seek
 * bar in use) keeps the controls shown for another 5 s, 28 opens the speed dialog; 2 opens the
 * audio/subtitle dialog, 4 goes to the next entry of the list (the next episode), 14 (a tap on the
 * locked screen) shows or hides the controls, 16 unlocks (ScreenSectionContent's lock controls).
 */
class PlayerAction(private val player: PlayerController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                player.videoInfo.value = !player.videoInfo.value
                player.playerEngine.player.volume = if (player.videoInfo.value) 0.0f else 1.0f
            }
            19 -> player.onSingleTap()
            20 -> player.setQualityDialogVisible(false)
            21 -> player.setSpeedDialogVisible(false)
            29 -> player.setAudioSubtitleDialogVisible(false)
            25, 26 -> player.playerEngine.player.run { if (playWhenReady) pause() else play() }
            27 -> {
                player.uiState.value = player.uiState.value.copy(isControlsVisible = true)
                player.clearLater(3)
            }
            28 -> player.setSpeedDialogVisible(true)
            2 -> player.setAudioSubtitleDialogVisible(true)
            4 -> player.nextChannel()
            14 -> player.onSingleTap()
            16 -> player.uiState.value = player.uiState.value.copy(isLocked = false)
        }
    }
}
