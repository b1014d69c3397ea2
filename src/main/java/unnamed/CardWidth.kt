package unnamed

/** A card width in dp. */
typealias CardWidth = androidx.compose.ui.unit.Dp
