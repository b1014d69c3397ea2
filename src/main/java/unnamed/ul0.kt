/*
 * Short name for RowScope, the receiver of a Row's content lambdas.
 */
package unnamed

typealias ul0 = androidx.compose.foundation.layout.RowScope
