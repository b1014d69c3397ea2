/*
 * Makes ItemScope another name for Compose's LazyItemScope; no new type.
 */
package unnamed

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
