package unnamed

/** The stacked layout of the settings' choices and the roomier dialog padding: the compact window. */
val LayoutMetrics.c: Boolean get() = isCompact
