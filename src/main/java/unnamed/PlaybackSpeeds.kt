package unnamed

/** The player's playback speeds (the speed dialog lists them) and their label ("1x", "1.5x"). */
object PlaybackSpeeds {
    @JvmField val values: List<Float> = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    @JvmField val options: List<Float> = values

    fun format(speed: Float): String = ChannelLabelsKt.formatSpeed(speed)
}
