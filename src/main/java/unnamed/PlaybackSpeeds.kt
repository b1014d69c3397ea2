package unnamed

/** The playback speeds offered, and their label ("1x", "1.5x"). */
object PlaybackSpeeds {
    val options = listOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)

    fun format(speed: Float): String = (if (speed % 1.0f == 0.0f) speed.toInt().toString() else speed.toString()) + "x"
}
