package unnamed

/** The panels' outline colour (the faint border of the settings cards). */
object PanelColors {
    val Outline = Palette.Border
}
