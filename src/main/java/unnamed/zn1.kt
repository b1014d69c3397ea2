/*
 * Builds NavigationBarItemColors from seven packed colour Longs, turning each back into a Color
 * through toULong. Extension getters a to g read the seven colours back as packed values, in the
 * same order the constructor takes them.
 */
package unnamed

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/** NavigationBarItemColors' constructor under its minified name, the colours packed. */
fun zn1(
    selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long, disabledIcon: Long, disabledText: Long,
): NavigationBarItemColors = NavigationBarItemColors(
    Color(selectedIcon.toULong()), Color(selectedText.toULong()), Color(indicator.toULong()), Color(unselectedIcon.toULong()),
    Color(unselectedText.toULong()), Color(disabledIcon.toULong()), Color(disabledText.toULong()),
)

/** Its fields in constructor order (a selected icon … g disabled text), packed. */
val NavigationBarItemColors.a: Long get() = selectedIconColor.packed
/**
 * The second constructor argument, the selected text colour.
 */
val NavigationBarItemColors.b: Long get() = selectedTextColor.packed
/**
 * The third, the indicator behind the selected item.
 */
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.packed
/**
 * The fourth, the unselected icon colour.
 */
val NavigationBarItemColors.d: Long get() = unselectedIconColor.packed
/**
 * The fifth, the unselected text colour.
 */
val NavigationBarItemColors.e: Long get() = unselectedTextColor.packed
/**
 * The sixth, the disabled icon colour.
 */
val NavigationBarItemColors.f: Long get() = disabledIconColor.packed
/**
 * The seventh and last, the disabled text colour.
 */
val NavigationBarItemColors.g: Long get() = disabledTextColor.packed
