package unnamed

/** The unfocused border of the sync screen's text fields: white at 25 % (as ScreenContentLambda2 builds it). */
object FieldDefaults {
    @JvmField val clearColor: Long = ColorValue.withAlpha(0.25f, ColorValue.white)
}
