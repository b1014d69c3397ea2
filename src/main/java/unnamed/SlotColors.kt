package unnamed

/** The palette's colours under the names ComposableSlot's labels and headers use. */
val SectionTitleColor = Palette.SECTION_TITLE
val BodyText = Palette.HEADLINE
val PrimaryText = Palette.TextPrimary
val SecondaryText = Palette.TextSecondary
val CardBackground = Palette.CARD
