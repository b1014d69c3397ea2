package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight, with the lower-case names the lowered code reads. */
typealias TextWeight = FontWeight

val FontWeight.Companion.medium: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.semiBold: FontWeight get() = FontWeight.SemiBold
val FontWeight.Companion.bold: FontWeight get() = FontWeight.Bold
/** The titles' weight (SemiBold), as the settings texts read it. */
val FontWeight.Companion.emphasis: FontWeight get() = FontWeight.SemiBold
