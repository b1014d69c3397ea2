package unnamed

/** The speed dialog's labels. */
object ChannelLabelsKt {
    /** A playback speed as "1x", "1.5x" or "0.75x". */
    fun formatSpeed(speed: Float): String = (if (speed == speed.toInt().toFloat()) speed.toInt().toString() else speed.toString()) + "x"
}
