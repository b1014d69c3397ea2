package unnamed

/** The live-TV screens' sizes (ig3): ResponsiveLayout.rememberMetrics is ig3.m. */
typealias ResponsiveLayout = ig3

fun ig3.rememberMetrics(composer: androidx.compose.runtime.Composer): LayoutMetrics = ig3.m(composer)
