package unnamed

/** Compose's FontWeight values under the lowered code's names (FontWeights). */
typealias FontWeightValue = FontWeights
