package unnamed

/** Color.copy(alpha) on a packed colour (zs is Color's companion). */
fun zs.c(alpha: Float, color: Long): Long = ColorValue.copyWithAlpha(alpha, color)
