package unnamed

/** Compose's MutableInteractionSource, as the picker rows name it. */
typealias InteractionHolder = androidx.compose.foundation.interaction.MutableInteractionSource
