package unnamed

/** Compose's Alignment companion, with the lowered code's member names (Alignments). */
typealias AlignmentCompanion = androidx.compose.ui.Alignment.Companion
