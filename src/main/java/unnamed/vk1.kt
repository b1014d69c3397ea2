package unnamed

/** Compose's MutableInteractionSource under its minified name. */
typealias vk1 = androidx.compose.foundation.interaction.MutableInteractionSource
