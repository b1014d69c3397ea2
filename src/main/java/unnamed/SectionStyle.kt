package unnamed

/** The sizes a section row is laid out with: the horizontal padding and the space between its items, in dp. */
data class SectionStyle(val horizontalPadding: Int, val itemSpacing: Float)
