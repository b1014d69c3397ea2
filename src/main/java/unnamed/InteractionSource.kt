package unnamed

/** Compose's MutableInteractionSource, as the lowered code names it. */
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
