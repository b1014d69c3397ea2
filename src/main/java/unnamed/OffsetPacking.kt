package unnamed

object OffsetPacking {
    /** An Offset's packed form: x's float bits high, y's low. */
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
