/*
 * Another name for Compose's PaddingValues.
 */
package unnamed

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
