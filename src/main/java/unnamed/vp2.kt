/*
 * Gives the software keyboard controller a short alias for use elsewhere in the package.
 */
package unnamed

typealias vp2 = androidx.compose.ui.platform.SoftwareKeyboardController
