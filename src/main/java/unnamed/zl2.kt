/*
 * Keeps a shimmer placeholder's modifier, corner radius and flags, and draws ShimmerPlaceholder
 * again with them when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** ShimmerPlaceholder's restart lambda. */
class zl2(val modifier: Modifier, val cornerRadius: Float, val changed: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The flags get their lowest bit set through updateChangedFlags, as in Compose restart calls.
     */
    override fun invoke(composer: Any?, changedValue: Any?) =
        ShimmerPlaceholder(modifier, cornerRadius, composer as Composer, updateChangedFlags(changed or 1))
}
