package unnamed

/** The screen's sizes as the list editor reads them (LayoutMetrics, ig3.m). */
typealias ScreenInfo = LayoutMetrics
