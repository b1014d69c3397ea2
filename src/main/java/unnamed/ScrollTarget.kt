package unnamed

/** The haptic feedback the drag gives when a long press starts it. */
typealias ScrollTarget = androidx.compose.ui.hapticfeedback.HapticFeedback
