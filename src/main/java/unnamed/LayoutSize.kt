@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size

/** Compose's geometry Size, read by its packed bits (SettingsFlowMapper mode 0, Coil's draw-size flow). */
typealias LayoutSize = Size

fun Size.Companion.width(packed: Long): Float = Size(packed).width

fun Size.Companion.height(packed: Long): Float = Size(packed).height
