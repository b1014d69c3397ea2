package unnamed

/** A playback speed's label: 1.5 is "1.5x", 1.0 is "1x". */
object SpeedFormat {
    @JvmStatic
    fun speedLabel(speed: Float): String = (if (speed % 1.0f == 0.0f) speed.toInt().toString() else speed.toString()) + "x"
}
