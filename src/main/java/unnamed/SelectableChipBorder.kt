/*
 * Holds a border key for the plain state and for each of nine combinations of the focused,
 * pressed, selected and disabled states.
 */
package unnamed

data class SelectableChipBorder(
    val border: HashableKey,
    val focusedBorder: HashableKey,
    val pressedBorder: HashableKey,
    val selectedBorder: HashableKey,
    val disabledBorder: HashableKey,
    val focusedSelectedBorder: HashableKey,
    val focusedDisabledBorder: HashableKey,
    val pressedSelectedBorder: HashableKey,
    val selectedDisabledBorder: HashableKey,
    val focusedSelectedDisabledBorder: HashableKey,
)
