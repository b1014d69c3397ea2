@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocal

/** ColorSchemeKt under its minified name: the colour-scheme local, and fromToken for the tokens the navigation items read. */
object lt {
    @JvmField val a: CompositionLocal<ColorScheme> = LocalColorScheme

    /** 15 OnSecondaryContainer, 18 OnSurface, 19 OnSurfaceVariant, 32 SecondaryContainer (the NavigationBarItem defaults' tokens). */
    @JvmStatic
    fun c(scheme: ColorScheme, token: Int): Long = when (token) {
        15 -> scheme.onSecondaryContainer
        18 -> scheme.onSurface
        32 -> scheme.secondaryContainer
        else -> scheme.onSurfaceVariant
    }.packed
}
