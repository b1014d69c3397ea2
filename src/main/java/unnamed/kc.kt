/*
 * Gives AnimatedVisibilityScope, the receiver of AnimatedVisibility's content, a short alias.
 */
package unnamed

typealias kc = androidx.compose.animation.AnimatedVisibilityScope
