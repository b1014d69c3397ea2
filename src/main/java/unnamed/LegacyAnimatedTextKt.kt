package unnamed

/** Material3 Text with a packed colour, as the settings texts call it (LegacyAnimatedTextKt.LegacyAnimatedText). */
typealias LegacyAnimatedTextKt = TextViews
