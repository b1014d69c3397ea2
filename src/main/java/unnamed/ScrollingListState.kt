/*
 * Names Compose's HapticFeedback ScrollingListState; both names denote one identical type.
 */
package unnamed

typealias ScrollingListState = androidx.compose.ui.hapticfeedback.HapticFeedback
