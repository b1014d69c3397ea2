package unnamed

/** LaunchedEffect with the block as a lambda object (Effects). */
typealias EffectSupport = Effects
