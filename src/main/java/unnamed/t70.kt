/*
 * Short name for Compose's Density, which converts dp and sp to pixels.
 */
package unnamed

typealias t70 = androidx.compose.ui.unit.Density
