package unnamed

/** The palette's TV accent (DeviceTypeSelector's TV option), packed. */
val ct.f: Long get() = Palette.TV_ACCENT.packed

/** The accent of a selected settings card (the reset card in the danger zone): the palette's red, packed. */
val ct.i: Long get() = AppPalette.tertiary
