package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize

/** Modifier materialization of a lowered layout node, and packed colours of ARGB values. */
object UiFunctions {
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Color(argb) as its packed value. */
    fun colorOf(argb: Long): Long = Color(argb).packed
}
